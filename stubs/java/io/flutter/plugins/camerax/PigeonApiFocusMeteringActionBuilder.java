// Plugin stand-in, not rebuilt: PigeonApiFocusMeteringActionBuilder, the camerax plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.camerax;

public class PigeonApiFocusMeteringActionBuilder {
    public static void a(kotlin.jvm.functions.Function1 callback, Object message) {
    }

    public static final class Companion {
        public static void a(
                PigeonApiFocusMeteringActionBuilder api, Object message, hd.d_2 reply) {
        }

        public static void b(
                PigeonApiFocusMeteringActionBuilder api, Object message, hd.d_2 reply) {
        }

        public static void c(
                PigeonApiFocusMeteringActionBuilder api, Object message, hd.d_2 reply) {
        }

        public static void d(
                PigeonApiFocusMeteringActionBuilder api, Object message, hd.d_2 reply) {
        }

        public static void e(
                PigeonApiFocusMeteringActionBuilder api, Object message, hd.d_2 reply) {
        }

        public static void f(
                PigeonApiFocusMeteringActionBuilder api, Object message, hd.d_2 reply) {
        }
    }
}
