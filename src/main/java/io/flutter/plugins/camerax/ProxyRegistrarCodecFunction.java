/*
 * Function1 that casts its argument to ue.i_2 and passes it, with the stored long, to a registrar
 * helper. Kind 0 selects the CameraX registrar, and any other kind selects the webviewflutter
 * registrar.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonProxyApiRegistrar$1;

public final class ProxyRegistrarCodecFunction implements kotlin.jvm.functions.Function1 {
  public final int kind;
  /**
   * Forwarded as-is to either helper; this class never reads it.
   */
  public final long value;

  public ProxyRegistrarCodecFunction(int kind, long _value) {
    this.kind = kind;
    this.value = _value;
  }

  @Override
  public final Object invoke(Object message) {
    switch (kind) {
      case 0:
        return CameraXLibraryPigeonProxyApiRegistrar$1.a(value, (ue.i_2) message);
      default:
        return AndroidWebkitLibraryPigeonProxyApiRegistrar$1.a(value, (ue.i_2) message);
    }
  }
}
