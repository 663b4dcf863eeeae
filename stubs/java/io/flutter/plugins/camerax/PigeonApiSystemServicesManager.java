// Plugin stand-in, not rebuilt: PigeonApiSystemServicesManager, the camerax plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.camerax;

public class PigeonApiSystemServicesManager {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(PigeonApiSystemServicesManager api, Object message, hd.d_2 reply) {
        }

        public static void b(PigeonApiSystemServicesManager api, Object message, hd.d_2 reply) {
        }

        public static void c(PigeonApiSystemServicesManager api, Object message, hd.d_2 reply) {
        }

        public static Object d(ne.c_2 reply, ue.i_2 result) {
            return null;
        }
    }
}
