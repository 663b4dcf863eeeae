// Plugin stand-in, not rebuilt: GeneratedCameraXLibrary, the camerax plugin's Pigeon-generated API
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.camerax;

/**
 * Every static method in these nested classes has an empty body, so a call with any api, message
 * or reply argument, null included, does nothing and never uses the reply it is given; each Reply
 * interface declares no members.
 */
public class GeneratedCameraXLibrary {
    public static class AnalyzerFlutterApi {
        public static void a(AnalyzerFlutterApi.Reply reply, Object message) {
        }

        public static void b(AnalyzerFlutterApi.Reply reply, Object message) {
        }

        public interface Reply {
        }
    }

    public static class Camera2CameraControlHostApi {
        public static void a(Camera2CameraControlHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(Camera2CameraControlHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class Camera2CameraInfoHostApi {
        public static void a(Camera2CameraInfoHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(Camera2CameraInfoHostApi api, Object message, hd.d_2 reply) {
        }

        public static void c(Camera2CameraInfoHostApi api, Object message, hd.d_2 reply) {
        }

        public static void d(Camera2CameraInfoHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class CameraControlHostApi {
        public static void a(CameraControlHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(CameraControlHostApi api, Object message, hd.d_2 reply) {
        }

        public static void c(CameraControlHostApi api, Object message, hd.d_2 reply) {
        }

        public static void d(CameraControlHostApi api, Object message, hd.d_2 reply) {
        }

        public static void e(CameraControlHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class CameraHostApi {
        public static void a(CameraHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(CameraHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class CameraInfoHostApi {
        public static void a(CameraInfoHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(CameraInfoHostApi api, Object message, hd.d_2 reply) {
        }

        public static void c(CameraInfoHostApi api, Object message, hd.d_2 reply) {
        }

        public static void d(CameraInfoHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class CameraSelectorHostApi {
        public static void a(CameraSelectorHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(CameraSelectorHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class DeviceOrientationManagerHostApi {
        public static void a(DeviceOrientationManagerHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(DeviceOrientationManagerHostApi api, Object message, hd.d_2 reply) {
        }

        public static void c(DeviceOrientationManagerHostApi api, Object message, hd.d_2 reply) {
        }

        public static void d(DeviceOrientationManagerHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class ImageAnalysisHostApi {
        public static void a(ImageAnalysisHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(ImageAnalysisHostApi api, Object message, hd.d_2 reply) {
        }

        public static void c(ImageAnalysisHostApi api, Object message, hd.d_2 reply) {
        }

        public static void d(ImageAnalysisHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class ImageCaptureHostApi {
        public static void a(ImageCaptureHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(ImageCaptureHostApi api, Object message, hd.d_2 reply) {
        }

        public static void c(ImageCaptureHostApi api, Object message, hd.d_2 reply) {
        }

        public static void d(ImageCaptureHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class ImageProxyHostApi {
        public static void a(ImageProxyHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(ImageProxyHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class LiveDataHostApi {
        public static void a(LiveDataHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(LiveDataHostApi api, Object message, hd.d_2 reply) {
        }

        public static void c(LiveDataHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class MeteringPointHostApi {
        public static void a(MeteringPointHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(MeteringPointHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class PendingRecordingFlutterApi {
        public static void a(PendingRecordingFlutterApi.Reply reply, Object message) {
        }

        public static void b(PendingRecordingFlutterApi.Reply reply, Object message) {
        }

        public interface Reply {
        }
    }

    public static class ResolutionFilterHostApi {
        public static void a(ResolutionFilterHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class ResolutionSelectorHostApi {
        public static void a(ResolutionSelectorHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class ResolutionStrategyHostApi {
        public static void a(ResolutionStrategyHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class SystemServicesFlutterApi {
        public static void a(SystemServicesFlutterApi.Reply reply, Object message) {
        }

        public interface Reply {
        }
    }

    public static class SystemServicesHostApi {
        public static void a(SystemServicesHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(SystemServicesHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class VideoCaptureFlutterApi {
        public static void a(VideoCaptureFlutterApi.Reply reply, Object message) {
        }

        public interface Reply {
        }
    }

    public static class VideoCaptureHostApi {
        public static void a(VideoCaptureHostApi api, Object message, hd.d_2 reply) {
        }

        public static void b(VideoCaptureHostApi api, Object message, hd.d_2 reply) {
        }

        public static void c(VideoCaptureHostApi api, Object message, hd.d_2 reply) {
        }
    }

    public static class ZoomStateFlutterApi {
        public static void a(ZoomStateFlutterApi.Reply reply, Object message) {
        }

        public interface Reply {
        }
    }
}
