/*
 * Acts as a Kotlin function over a results.Outcome. invoke casts its argument to Outcome and
 * returns whatever the AndroidWebkitLibraryPigeonProxyApiBaseCodec helper chosen by the index
 * returns, passing the stored source along. Indexes 0 to 27 each map to their own helper and all
 * other values share k. The index and source are fixed at construction, so each instance always
 * makes the same call shape.
 */
package io.flutter.plugins.webviewflutter;

import kotlin.jvm.functions.Function1;

import results.Outcome;

public final class ProxyApiCodecDecoder implements Function1<Object, Object> {
  public final int index;
  /**
   * Held as Object and handed unchanged as the first argument to the selected helper; this class
   * performs no check or cast on it.
   */
  public final Object source;

  /**
   * Argument order is index first, then source, the reverse of the handlers in this package that
   * take an api object.
   */
  public ProxyApiCodecDecoder(int index, Object source) {
    this.index = index;
    this.source = source;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Every branch casts obj to Outcome, so an argument of another type throws ClassCastException
    // whatever the index; a null argument passes the cast and reaches the helper as null.
    switch (this.index) {
      case 0:
        // The helper's return value becomes invoke's result directly, with no wrapping.
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.s(this.source, (Outcome) obj);
      case 1:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.B(this.source, (Outcome) obj);
      case 2:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.h(this.source, (Outcome) obj);
      case 3:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.n(this.source, (Outcome) obj);
      case 4:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.A(this.source, (Outcome) obj);
      case 5:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.o(this.source, (Outcome) obj);
      case 6:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.C(this.source, (Outcome) obj);
      case 7:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.f(this.source, (Outcome) obj);
      case 8:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.b(this.source, (Outcome) obj);
      case 9:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.r(this.source, (Outcome) obj);
      case 10:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.g(this.source, (Outcome) obj);
      case 11:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.x(this.source, (Outcome) obj);
      case 12:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.q(this.source, (Outcome) obj);
      case 13:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.j(this.source, (Outcome) obj);
      case 14:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.d(this.source, (Outcome) obj);
      case 15:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.z(this.source, (Outcome) obj);
      case 16:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.l(this.source, (Outcome) obj);
      case 17:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.i(this.source, (Outcome) obj);
      case 18:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.e(this.source, (Outcome) obj);
      case 19:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.m(this.source, (Outcome) obj);
      case 20:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.y(this.source, (Outcome) obj);
      case 21:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.t(this.source, (Outcome) obj);
      case 22:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.c(this.source, (Outcome) obj);
      case 23:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.a(this.source, (Outcome) obj);
      case 24:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.v(this.source, (Outcome) obj);
      case 25:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.w(this.source, (Outcome) obj);
      case 26:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.u(this.source, (Outcome) obj);
      case 27:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.p(this.source, (Outcome) obj);
      // Index 28 and every value outside 0 to 27 reach k.
      default:
        return AndroidWebkitLibraryPigeonProxyApiBaseCodec.k(this.source, (Outcome) obj);
    }
  }
}
