// Plugin stand-in, not rebuilt: PigeonApiObserver, the camerax plugin's Pigeon-generated API
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.camerax;

public class PigeonApiObserver {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiObserver api, Object message, hd.d_2 reply) {
        }
    }
}
