package io.flutter.plugins.camerax;

/**
 * Holds no state, so every invoke call asks CameraXLibraryPigeonInstanceManagerApi.a again.
 */
public final class InstanceManagerSupplier implements jf.a_2 {
  @Override
  public final Object invoke() {
    return CameraXLibraryPigeonInstanceManagerApi.a();
  }
}
