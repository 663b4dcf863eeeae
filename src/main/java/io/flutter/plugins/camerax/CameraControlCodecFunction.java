/*
 * Wraps a value-mapping call as a Kotlin Function1. invoke casts its argument to ue.i_2 and hands
 * it, with the stored c_2 handler, to one of nine static helpers on the camera control, image
 * capture, process camera provider and system services APIs. The kind given at construction
 * decides which helper runs, so an instance always calls the same one.
 */
package io.flutter.plugins.camerax;

import ne.c_2;

public final class CameraControlCodecFunction implements kotlin.jvm.functions.Function1 {
  public final int kind;
  public final c_2 handler;

  public CameraControlCodecFunction(c_2 _handler, int kind) {
    this.kind = kind;
    this.handler = _handler;
  }

  @Override
  public final Object invoke(Object value) {
    // The cast happens before any call, so an argument of another type throws ClassCastException.
    // Kind 8 and any value outside 0 to 7 reach the default helper.
    switch (kind) {
      case 0:
        return PigeonApiCamera2CameraControl.Companion.a(handler, (ue.i_2) value);
      case 1:
        return PigeonApiCameraControl.Companion.c(handler, (ue.i_2) value);
      case 2:
        return PigeonApiCameraControl.Companion.g(handler, (ue.i_2) value);
      case 3:
        return PigeonApiCameraControl.Companion.j(handler, (ue.i_2) value);
      case 4:
        return PigeonApiCameraControl.Companion.i(handler, (ue.i_2) value);
      case 5:
        return PigeonApiCameraControl.Companion.e(handler, (ue.i_2) value);
      case 6:
        return PigeonApiImageCapture.Companion.e(handler, (ue.i_2) value);
      case 7:
        return PigeonApiProcessCameraProvider.Companion.d(handler, (ue.i_2) value);
      default:
        return PigeonApiSystemServicesManager.Companion.d(handler, (ue.i_2) value);
    }
  }
}
