/*
 * Bridges two callback styles onto one stored Function1 listener. Replies go to the static a
 * method of one of 24 PigeonApi classes, chosen by the operation code. Permission results are
 * passed to SystemServicesManagerProxyApi.b. Only the reply path reads the operation code;
 * onResult ignores it, so any instance can serve as a permissions listener whatever code it holds.
 */
package io.flutter.plugins.camerax;

import ne.c_2;

// Forwards replies from Dart, and permission request results, to a callback.
public final class FlutterApiReplyHandler
    implements c_2, SystemServicesManager.PermissionsResultListener {
  /**
   * Set once in the constructor. It selects the reply target class and has no effect on onResult.
   */
  public final int operation;

  /**
   * Shared by both callback paths. It is handed unchanged to whichever static method runs.
   */
  public final kotlin.jvm.functions.Function1 listener;

  public FlutterApiReplyHandler(int operation, kotlin.jvm.functions.Function1 listener) {
    this.operation = operation;

    this.listener = listener;
  }

  @Override
  public void reply(Object reply) {
    // Codes 0 through 22 each name one class in order, for example 9 picks PigeonApiRecorder. Any
    // other value, such as 23 or -1, falls to PigeonApiZoomState, so a code outside 0 to 22 is
    // routed there rather than rejected.
    switch (this.operation) {
      case 0:
        PigeonApiLiveData.a(this.listener, reply);
        break;

      case 1:
        PigeonApiMeteringPoint.a(this.listener, reply);
        break;

      case 2:
        PigeonApiMeteringPointFactory.a(this.listener, reply);
        break;

      case 3:
        PigeonApiObserver.a(this.listener, reply);
        break;

      case 4:
        PigeonApiPendingRecording.a(this.listener, reply);
        break;

      case 5:
        PigeonApiPlaneProxy.a(this.listener, reply);
        break;

      case 6:
        PigeonApiPreview.a(this.listener, reply);
        break;

      case 7:
        PigeonApiProcessCameraProvider.a(this.listener, reply);
        break;

      case 8:
        PigeonApiQualitySelector.a(this.listener, reply);
        break;

      case 9:
        PigeonApiRecorder.a(this.listener, reply);
        break;

      case 10:
        PigeonApiRecording.a(this.listener, reply);
        break;

      case 11:
        PigeonApiResolutionFilter.a(this.listener, reply);
        break;

      case 12:
        PigeonApiResolutionInfo.a(this.listener, reply);
        break;

      case 13:
        PigeonApiResolutionSelector.a(this.listener, reply);
        break;

      case 14:
        PigeonApiResolutionStrategy.a(this.listener, reply);
        break;

      case 15:
        PigeonApiSystemServicesManager.a(this.listener, reply);
        break;

      case 16:
        PigeonApiUseCase.a(this.listener, reply);
        break;

      case 17:
        PigeonApiVideoCapture.a(this.listener, reply);
        break;

      case 18:
        PigeonApiVideoOutput.a(this.listener, reply);
        break;

      case 19:
        PigeonApiVideoRecordEvent.a(this.listener, reply);
        break;

      case 20:
        PigeonApiVideoRecordEventFinalize.a(this.listener, reply);
        break;

      case 21:
        PigeonApiVideoRecordEventListener.a(this.listener, reply);
        break;

      case 22:
        PigeonApiVideoRecordEventStart.a(this.listener, reply);
        break;

      default:
        PigeonApiZoomState.a(this.listener, reply);
        break;
    }
  }

  /**
   * Passes the granted flag and the error through unchanged with the stored listener.
   */
  @Override
  public void onResult(boolean requestGranted, CameraPermissionsError error) {
    SystemServicesManagerProxyApi.b(this.listener, requestGranted, error);
  }
}
