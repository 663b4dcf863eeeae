/*
 * Reply callback that hands each value coming back over a channel to a static helper on one of
 * thirty Pigeon API classes, together with a Kotlin Function1 stored at construction. kind picks
 * the API class, from the instance manager API at 0 up to image proxy utils in the default branch,
 * so one class serves as the reply path for many APIs. This class does nothing with value except
 * pass it along.
 */
package io.flutter.plugins.camerax;

import ne.c_2;

public final class PigeonReplyHandler implements c_2 {
  public final int kind;
  /**
   * Handed to the chosen helper untouched; this class never invokes it itself.
   */
  public final kotlin.jvm.functions.Function1 callback;

  public PigeonReplyHandler(int kind, kotlin.jvm.functions.Function1 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void reply(Object value) {
    // Cases cover 0 to 28. Kind 29, and any other unlisted value, goes to
    // PigeonApiImageProxyUtils, so an unexpected kind sends the reply to that class without any
    // error.
    switch (kind) {
      case 0:
        CameraXLibraryPigeonInstanceManagerApi.b(callback, value);
        return;
      case 1:
        PigeonApiAnalyzer.a(callback, value);
        return;
      case 2:
        PigeonApiAspectRatioStrategy.a(callback, value);
        return;
      case 3:
        PigeonApiCamera.a(callback, value);
        return;
      case 4:
        PigeonApiCamera2CameraControl.a(callback, value);
        return;
      case 5:
        PigeonApiCamera2CameraInfo.a(callback, value);
        return;
      case 6:
        PigeonApiCameraCharacteristics.a(callback, value);
        return;
      case 7:
        PigeonApiCameraCharacteristicsKey.a(callback, value);
        return;
      case 8:
        PigeonApiCameraControl.a(callback, value);
        return;
      case 9:
        PigeonApiCameraInfo.a(callback, value);
        return;
      case 10:
        PigeonApiCameraIntegerRange.a(callback, value);
        return;
      case 11:
        PigeonApiCameraPermissionsError.a(callback, value);
        return;
      case 12:
        PigeonApiCameraSelector.a(callback, value);
        return;
      case 13:
        PigeonApiCameraSize.a(callback, value);
        return;
      case 14:
        PigeonApiCameraState.a(callback, value);
        return;
      case 15:
        PigeonApiCameraStateStateError.a(callback, value);
        return;
      case 16:
        PigeonApiCaptureRequest.a(callback, value);
        return;
      case 17:
        PigeonApiCaptureRequestKey.a(callback, value);
        return;
      case 18:
        PigeonApiCaptureRequestOptions.a(callback, value);
        return;
      case 19:
        PigeonApiDeviceOrientationManager.a(callback, value);
        return;
      case 20:
        PigeonApiDisplayOrientedMeteringPointFactory.a(callback, value);
        return;
      case 21:
        PigeonApiExposureState.a(callback, value);
        return;
      case 22:
        PigeonApiFallbackStrategy.a(callback, value);
        return;
      case 23:
        PigeonApiFocusMeteringAction.a(callback, value);
        return;
      case 24:
        PigeonApiFocusMeteringActionBuilder.a(callback, value);
        return;
      case 25:
        PigeonApiFocusMeteringResult.a(callback, value);
        return;
      case 26:
        PigeonApiImageAnalysis.a(callback, value);
        return;
      case 27:
        PigeonApiImageCapture.a(callback, value);
        return;
      case 28:
        PigeonApiImageProxy.a(callback, value);
        return;
      default:
        PigeonApiImageProxyUtils.a(callback, value);
    }
  }
}
