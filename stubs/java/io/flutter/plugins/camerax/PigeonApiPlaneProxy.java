// Plugin stand-in, not rebuilt: PigeonApiPlaneProxy, the camerax plugin's Pigeon-generated API
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.camerax;

public class PigeonApiPlaneProxy {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }
}
