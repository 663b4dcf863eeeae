// Plugin stand-in, not rebuilt: AndroidWebkitLibraryPigeonProxyApiBaseCodec, the webviewflutter
// plugin's Pigeon-generated API (plugin code that is not in the tree); only the members this tree
// calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

public class AndroidWebkitLibraryPigeonProxyApiBaseCodec {
    public static Object A(Object value, results.Outcome result) {
        return null;
    }

    public static Object a(Object value, results.Outcome result) {
        return null;
    }

    public static Object B(Object value, results.Outcome result) {
        return null;
    }

    public static Object b(Object value, results.Outcome result) {
        return null;
    }

    public static Object C(Object value, results.Outcome result) {
        return null;
    }

    public static Object c(Object value, results.Outcome result) {
        return null;
    }

    public static Object d(Object value, results.Outcome result) {
        return null;
    }

    public static Object e(Object value, results.Outcome result) {
        return null;
    }

    public static Object f(Object value, results.Outcome result) {
        return null;
    }

    public static Object g(Object value, results.Outcome result) {
        return null;
    }

    public static Object h(Object value, results.Outcome result) {
        return null;
    }

    public static Object i(Object value, results.Outcome result) {
        return null;
    }

    public static Object j(Object value, results.Outcome result) {
        return null;
    }

    public static Object k(Object value, results.Outcome result) {
        return null;
    }

    public static Object l(Object value, results.Outcome result) {
        return null;
    }

    public static Object m(Object value, results.Outcome result) {
        return null;
    }

    public static Object n(Object value, results.Outcome result) {
        return null;
    }

    public static Object o(Object value, results.Outcome result) {
        return null;
    }

    public static Object p(Object value, results.Outcome result) {
        return null;
    }

    public static Object q(Object value, results.Outcome result) {
        return null;
    }

    public static Object r(Object value, results.Outcome result) {
        return null;
    }

    public static Object s(Object value, results.Outcome result) {
        return null;
    }

    public static Object t(Object value, results.Outcome result) {
        return null;
    }

    public static Object u(Object value, results.Outcome result) {
        return null;
    }

    public static Object v(Object value, results.Outcome result) {
        return null;
    }

    public static Object w(Object value, results.Outcome result) {
        return null;
    }

    public static Object x(Object value, results.Outcome result) {
        return null;
    }

    public static Object y(Object value, results.Outcome result) {
        return null;
    }

    public static Object z(Object value, results.Outcome result) {
        return null;
    }
}
