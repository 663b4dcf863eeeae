// Plugin stand-in, not rebuilt: PigeonApiCameraControl, the camerax plugin's Pigeon-generated API
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.camerax;

public class PigeonApiCameraControl {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiCameraControl api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiCameraControl api, Object message, hd.d_2 reply) {
        }

        public static Object c(ne.c_2 reply, ue.i_2 result) {
            return null;
        }

        public static void d(PigeonApiCameraControl api, Object message, hd.d_2 reply) {
        }

        public static Object e(ne.c_2 reply, ue.i_2 result) {
            return null;
        }

        public static void f(PigeonApiCameraControl api, Object message, hd.d_2 reply) {
        }

        public static Object g(ne.c_2 reply, ue.i_2 result) {
            return null;
        }

        public static void h(PigeonApiCameraControl api, Object message, hd.d_2 reply) {
        }

        public static Object i(ne.c_2 reply, ue.i_2 result) {
            return null;
        }

        public static Object j(ne.c_2 reply, ue.i_2 result) {
            return null;
        }
    }
}
