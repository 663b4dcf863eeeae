// Plugin stand-in, not rebuilt: CameraXLibraryPigeonProxyApiBaseCodec, the camerax plugin's Pigeon-
// generated API (plugin code that is not in the tree); only the members this tree calls, with plain
// bodies.
package io.flutter.plugins.camerax;

public class CameraXLibraryPigeonProxyApiBaseCodec {
    public static Object A(Object value, ue.i_2 result) {
        return null;
    }

    public static Object a(Object value, ue.i_2 result) {
        return null;
    }

    public static Object a0(Object value, ue.i_2 result) {
        return null;
    }

    public static Object B(Object value, ue.i_2 result) {
        return null;
    }

    public static Object b(Object value, ue.i_2 result) {
        return null;
    }

    public static Object C(Object value, ue.i_2 result) {
        return null;
    }

    public static Object c(Object value, ue.i_2 result) {
        return null;
    }

    public static Object D(Object value, ue.i_2 result) {
        return null;
    }

    public static Object d(Object value, ue.i_2 result) {
        return null;
    }

    public static Object E(Object value, ue.i_2 result) {
        return null;
    }

    public static Object e(Object value, ue.i_2 result) {
        return null;
    }

    public static Object F(Object value, ue.i_2 result) {
        return null;
    }

    public static Object f(Object value, ue.i_2 result) {
        return null;
    }

    public static Object G(Object value, ue.i_2 result) {
        return null;
    }

    public static Object g(Object value, ue.i_2 result) {
        return null;
    }

    public static Object H(Object value, ue.i_2 result) {
        return null;
    }

    public static Object h(Object value, ue.i_2 result) {
        return null;
    }

    public static Object I(Object value, ue.i_2 result) {
        return null;
    }

    public static Object i(Object value, ue.i_2 result) {
        return null;
    }

    public static Object J(Object value, ue.i_2 result) {
        return null;
    }

    public static Object j(Object value, ue.i_2 result) {
        return null;
    }

    public static Object K(Object value, ue.i_2 result) {
        return null;
    }

    public static Object k(Object value, ue.i_2 result) {
        return null;
    }

    public static Object L(Object value, ue.i_2 result) {
        return null;
    }

    public static Object l(Object value, ue.i_2 result) {
        return null;
    }

    public static Object M(Object value, ue.i_2 result) {
        return null;
    }

    public static Object m(Object value, ue.i_2 result) {
        return null;
    }

    public static Object N(Object value, ue.i_2 result) {
        return null;
    }

    public static Object n(Object value, ue.i_2 result) {
        return null;
    }

    public static Object O(Object value, ue.i_2 result) {
        return null;
    }

    public static Object o(Object value, ue.i_2 result) {
        return null;
    }

    public static Object P(Object value, ue.i_2 result) {
        return null;
    }

    public static Object p(Object value, ue.i_2 result) {
        return null;
    }

    public static Object Q(Object value, ue.i_2 result) {
        return null;
    }

    public static Object q(Object value, ue.i_2 result) {
        return null;
    }

    public static Object R(Object value, ue.i_2 result) {
        return null;
    }

    public static Object r(Object value, ue.i_2 result) {
        return null;
    }

    public static Object S(Object value, ue.i_2 result) {
        return null;
    }

    public static Object s(Object value, ue.i_2 result) {
        return null;
    }

    public static Object T(Object value, ue.i_2 result) {
        return null;
    }

    public static Object t(Object value, ue.i_2 result) {
        return null;
    }

    public static Object U(Object value, ue.i_2 result) {
        return null;
    }

    public static Object u(Object value, ue.i_2 result) {
        return null;
    }

    public static Object V(Object value, ue.i_2 result) {
        return null;
    }

    public static Object v(Object value, ue.i_2 result) {
        return null;
    }

    public static Object W(Object value, ue.i_2 result) {
        return null;
    }

    public static Object w(Object value, ue.i_2 result) {
        return null;
    }

    public static Object X(Object value, ue.i_2 result) {
        return null;
    }

    public static Object x(Object value, ue.i_2 result) {
        return null;
    }

    public static Object Y(Object value, ue.i_2 result) {
        return null;
    }

    public static Object y(Object value, ue.i_2 result) {
        return null;
    }

    public static Object Z(Object value, ue.i_2 result) {
        return null;
    }

    public static Object z(Object value, ue.i_2 result) {
        return null;
    }
}
