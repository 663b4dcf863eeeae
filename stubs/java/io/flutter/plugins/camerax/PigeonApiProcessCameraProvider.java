// Plugin stand-in, not rebuilt: PigeonApiProcessCameraProvider, the camerax plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.camerax;

public class PigeonApiProcessCameraProvider {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static Object d(ne.c_2 reply, ue.i_2 result) {
            return null;
        }
    }
}
