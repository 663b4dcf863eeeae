// Plugin stand-in, not rebuilt: PigeonApiVideoOutput, the camerax plugin's Pigeon-generated API
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.camerax;

public class PigeonApiVideoOutput {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }
}
