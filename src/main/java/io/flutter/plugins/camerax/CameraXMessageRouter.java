/*
 * One class plays two roles keyed by kind. As a message handler, c casts the stored target to the
 * API type for that kind and forwards the message and reply. As a reply callback, reply casts the
 * target to a Reply type and passes the value on. The kinds named in the two switches do not
 * overlap: 0 to 2 and 6 to 15 in c, and 3 and 4 in reply.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

import ne.c_2;

// Serves both as a message handler and as a reply callback; kind selects the target.
public final class CameraXMessageRouter implements ne.b_2, c_2 {
  public final int kind;
  /**
   * Held as Object and cast only at call time, so the constructor accepts anything. A target that
   * does not match its kind fails with ClassCastException only when a message or reply arrives.
   */
  public final Object target;

  public CameraXMessageRouter(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void c(Object message, d_2 reply) {
    // Kinds 3, 4 and 5 have no case here. An instance built with one of them therefore sends
    // messages to the default branch, which casts target to PigeonApiVideoRecordEventListener.
    switch (kind) {
      case 0:
        GeneratedCameraXLibrary.ResolutionFilterHostApi.a((GeneratedCameraXLibrary.ResolutionFilterHostApi) target, message, reply);
        return;
      case 1:
        GeneratedCameraXLibrary.ResolutionSelectorHostApi.a((GeneratedCameraXLibrary.ResolutionSelectorHostApi) target, message, reply);
        return;
      case 2:
        GeneratedCameraXLibrary.ResolutionStrategyHostApi.a((GeneratedCameraXLibrary.ResolutionStrategyHostApi) target, message, reply);
        return;
      case 6:
        PigeonApiAnalyzer.Companion.a((PigeonApiAnalyzer) target, message, reply);
        return;
      case 7:
        PigeonApiCamera.Companion.a((PigeonApiCamera) target, message, reply);
        return;
      case 8:
        PigeonApiCameraIntegerRange.Companion.a((PigeonApiCameraIntegerRange) target, message, reply);
        return;
      case 9:
        PigeonApiCameraSize.Companion.a((PigeonApiCameraSize) target, message, reply);
        return;
      case 10:
        PigeonApiCaptureRequest.Companion.a((PigeonApiCaptureRequest) target, message, reply);
        return;
      case 11:
        PigeonApiDisplayOrientedMeteringPointFactory.Companion.a((PigeonApiDisplayOrientedMeteringPointFactory) target, message, reply);
        return;
      case 12:
        PigeonApiImageProxyUtils.Companion.a((PigeonApiImageProxyUtils) target, message, reply);
        return;
      case 13:
        PigeonApiMeteringPoint.Companion.a((PigeonApiMeteringPoint) target, message, reply);
        return;
      case 14:
        PigeonApiObserver.Companion.a((PigeonApiObserver) target, message, reply);
        return;
      case 15:
        PigeonApiResolutionFilter.Companion.a((PigeonApiResolutionFilter) target, message, reply);
        return;
      default:
        PigeonApiVideoRecordEventListener.Companion.a((PigeonApiVideoRecordEventListener) target, message, reply);
    }
  }

  @Override
  public void reply(Object value) {
    // Only 3 and 4 are listed here. Every other kind, including all the handler kinds used by c,
    // casts target to the ZoomStateFlutterApi Reply type.
    switch (kind) {
      case 3:
        GeneratedCameraXLibrary.SystemServicesFlutterApi.a((GeneratedCameraXLibrary.SystemServicesFlutterApi.Reply) target, value);
        return;
      case 4:
        GeneratedCameraXLibrary.VideoCaptureFlutterApi.a((GeneratedCameraXLibrary.VideoCaptureFlutterApi.Reply) target, value);
        return;
      default:
        GeneratedCameraXLibrary.ZoomStateFlutterApi.a((GeneratedCameraXLibrary.ZoomStateFlutterApi.Reply) target, value);
    }
  }
}
