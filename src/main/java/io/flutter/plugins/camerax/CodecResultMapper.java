/*
 * Turns one of thirty static helpers on CameraXLibraryPigeonProxyApiBaseCodec into a Kotlin
 * Function1, so a single class can supply many callbacks that differ only by kind. invoke casts
 * its argument to ue.i_2 and passes it, with the stored codec object, to the helper mapped to
 * kind. The codec is kept as Object and handed through unchanged. Kind and codec are final, so an
 * instance always calls the same helper with the same codec.
 */
package io.flutter.plugins.camerax;

public final class CodecResultMapper implements kotlin.jvm.functions.Function1 {
  /**
   * Cases cover 0 to 28. Kind 29, and any value outside 0 to 28 including negatives, selects the
   * default helper H.
   */
  public final int kind;
  public final Object codec;

  public CodecResultMapper(int kind, Object codec) {
    this.kind = kind;
    this.codec = codec;
  }

  @Override
  public final Object invoke(Object value) {
    // Kind numbers follow no order in the helper names: kind 0 calls A, 4 calls M and 26 calls a0.
    // Renumbering a case redirects every instance already built with that number.
    switch (kind) {
      case 0:
        return CameraXLibraryPigeonProxyApiBaseCodec.A(codec, (ue.i_2) value);
      case 1:
        return CameraXLibraryPigeonProxyApiBaseCodec.v(codec, (ue.i_2) value);
      case 2:
        return CameraXLibraryPigeonProxyApiBaseCodec.c(codec, (ue.i_2) value);
      case 3:
        return CameraXLibraryPigeonProxyApiBaseCodec.k(codec, (ue.i_2) value);
      case 4:
        return CameraXLibraryPigeonProxyApiBaseCodec.M(codec, (ue.i_2) value);
      case 5:
        return CameraXLibraryPigeonProxyApiBaseCodec.x(codec, (ue.i_2) value);
      case 6:
        return CameraXLibraryPigeonProxyApiBaseCodec.Q(codec, (ue.i_2) value);
      case 7:
        return CameraXLibraryPigeonProxyApiBaseCodec.p(codec, (ue.i_2) value);
      case 8:
        return CameraXLibraryPigeonProxyApiBaseCodec.O(codec, (ue.i_2) value);
      case 9:
        return CameraXLibraryPigeonProxyApiBaseCodec.o(codec, (ue.i_2) value);
      case 10:
        return CameraXLibraryPigeonProxyApiBaseCodec.q(codec, (ue.i_2) value);
      case 11:
        return CameraXLibraryPigeonProxyApiBaseCodec.m(codec, (ue.i_2) value);
      case 12:
        return CameraXLibraryPigeonProxyApiBaseCodec.d(codec, (ue.i_2) value);
      case 13:
        return CameraXLibraryPigeonProxyApiBaseCodec.B(codec, (ue.i_2) value);
      case 14:
        return CameraXLibraryPigeonProxyApiBaseCodec.u(codec, (ue.i_2) value);
      case 15:
        return CameraXLibraryPigeonProxyApiBaseCodec.r(codec, (ue.i_2) value);
      case 16:
        return CameraXLibraryPigeonProxyApiBaseCodec.z(codec, (ue.i_2) value);
      case 17:
        return CameraXLibraryPigeonProxyApiBaseCodec.n(codec, (ue.i_2) value);
      case 18:
        return CameraXLibraryPigeonProxyApiBaseCodec.V(codec, (ue.i_2) value);
      case 19:
        return CameraXLibraryPigeonProxyApiBaseCodec.P(codec, (ue.i_2) value);
      case 20:
        return CameraXLibraryPigeonProxyApiBaseCodec.R(codec, (ue.i_2) value);
      case 21:
        return CameraXLibraryPigeonProxyApiBaseCodec.K(codec, (ue.i_2) value);
      case 22:
        return CameraXLibraryPigeonProxyApiBaseCodec.I(codec, (ue.i_2) value);
      case 23:
        return CameraXLibraryPigeonProxyApiBaseCodec.h(codec, (ue.i_2) value);
      case 24:
        return CameraXLibraryPigeonProxyApiBaseCodec.w(codec, (ue.i_2) value);
      case 25:
        return CameraXLibraryPigeonProxyApiBaseCodec.G(codec, (ue.i_2) value);
      case 26:
        return CameraXLibraryPigeonProxyApiBaseCodec.a0(codec, (ue.i_2) value);
      case 27:
        return CameraXLibraryPigeonProxyApiBaseCodec.e(codec, (ue.i_2) value);
      case 28:
        return CameraXLibraryPigeonProxyApiBaseCodec.b(codec, (ue.i_2) value);
      default:
        return CameraXLibraryPigeonProxyApiBaseCodec.H(codec, (ue.i_2) value);
    }
  }
}
