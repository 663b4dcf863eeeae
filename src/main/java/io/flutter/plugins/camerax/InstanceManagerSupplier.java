/*
 * Kotlin Function0 that returns whatever CameraXLibraryPigeonInstanceManagerApi.a yields on each
 * call; it holds no state of its own.
 */
package io.flutter.plugins.camerax;

public final class InstanceManagerSupplier implements kotlin.jvm.functions.Function0<Object> {
  @Override
  public final Object invoke() {
    return CameraXLibraryPigeonInstanceManagerApi.a();
  }
}
