/*
 * Uses the same kind-switched Function1 pattern over CameraXLibraryPigeonProxyApiBaseCodec, but
 * with its own set of twenty-three static helpers. invoke casts its argument to ue.i_2 and
 * forwards it, with the stored codec, to the helper for kind.
 */
package io.flutter.plugins.camerax;

public final class CodecValueMapper implements kotlin.jvm.functions.Function1 {
  /**
   * Cases run from 0 to 21. Kind 22 and every value outside that range fall to the default helper
   * T.
   */
  public final int kind;
  public final Object codec;

  public CodecValueMapper(int kind, Object codec) {
    this.kind = kind;
    this.codec = codec;
  }

  @Override
  public final Object invoke(Object value) {
    // An argument that is not a ue.i_2 throws ClassCastException before any helper runs, whatever
    // the kind.
    switch (kind) {
      case 0:
        return CameraXLibraryPigeonProxyApiBaseCodec.Z(codec, (ue.i_2) value);
      case 1:
        return CameraXLibraryPigeonProxyApiBaseCodec.t(codec, (ue.i_2) value);
      case 2:
        return CameraXLibraryPigeonProxyApiBaseCodec.F(codec, (ue.i_2) value);
      case 3:
        return CameraXLibraryPigeonProxyApiBaseCodec.X(codec, (ue.i_2) value);
      case 4:
        return CameraXLibraryPigeonProxyApiBaseCodec.l(codec, (ue.i_2) value);
      case 5:
        return CameraXLibraryPigeonProxyApiBaseCodec.a(codec, (ue.i_2) value);
      case 6:
        return CameraXLibraryPigeonProxyApiBaseCodec.W(codec, (ue.i_2) value);
      case 7:
        return CameraXLibraryPigeonProxyApiBaseCodec.i(codec, (ue.i_2) value);
      case 8:
        return CameraXLibraryPigeonProxyApiBaseCodec.j(codec, (ue.i_2) value);
      case 9:
        return CameraXLibraryPigeonProxyApiBaseCodec.E(codec, (ue.i_2) value);
      case 10:
        return CameraXLibraryPigeonProxyApiBaseCodec.S(codec, (ue.i_2) value);
      case 11:
        return CameraXLibraryPigeonProxyApiBaseCodec.D(codec, (ue.i_2) value);
      case 12:
        return CameraXLibraryPigeonProxyApiBaseCodec.L(codec, (ue.i_2) value);
      case 13:
        return CameraXLibraryPigeonProxyApiBaseCodec.U(codec, (ue.i_2) value);
      case 14:
        return CameraXLibraryPigeonProxyApiBaseCodec.y(codec, (ue.i_2) value);
      case 15:
        return CameraXLibraryPigeonProxyApiBaseCodec.Y(codec, (ue.i_2) value);
      case 16:
        return CameraXLibraryPigeonProxyApiBaseCodec.C(codec, (ue.i_2) value);
      case 17:
        return CameraXLibraryPigeonProxyApiBaseCodec.f(codec, (ue.i_2) value);
      case 18:
        return CameraXLibraryPigeonProxyApiBaseCodec.J(codec, (ue.i_2) value);
      case 19:
        return CameraXLibraryPigeonProxyApiBaseCodec.N(codec, (ue.i_2) value);
      case 20:
        return CameraXLibraryPigeonProxyApiBaseCodec.s(codec, (ue.i_2) value);
      case 21:
        return CameraXLibraryPigeonProxyApiBaseCodec.g(codec, (ue.i_2) value);
      default:
        return CameraXLibraryPigeonProxyApiBaseCodec.T(codec, (ue.i_2) value);
    }
  }
}
