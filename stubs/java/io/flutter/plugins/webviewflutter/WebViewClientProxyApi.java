// Plugin stand-in, not rebuilt: WebViewClientProxyApi, the webviewflutter plugin's host class
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.webviewflutter;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Declares the static members of the plugin's WebViewClientImpl that this program calls: the
 * twelve void methods, which take the impl and a WebView, have empty bodies, and the fourteen
 * methods that take a result ignore it and return null.
 */
public class WebViewClientProxyApi {
    public static class WebViewClientImpl {
        public static Object A(ue.i_2 result) {
            return null;
        }

        public static Object a(ue.i_2 result) {
            return null;
        }

        public static Object B(ue.i_2 result) {
            return null;
        }

        public static void b(
                WebViewClientImpl impl, WebView webView, Message message, Message message2) {
        }

        public static Object c(ue.i_2 result) {
            return null;
        }

        public static Object d(ue.i_2 result) {
            return null;
        }

        public static void e(WebViewClientImpl impl, WebView webView, WebResourceRequest request) {
        }

        public static void f(WebViewClientImpl impl, WebView webView, String text) {
        }

        public static Object g(ue.i_2 result) {
            return null;
        }

        public static void h(WebViewClientImpl impl, WebView webView, String text) {
        }

        public static void i(
                WebViewClientImpl impl, WebView webView, WebResourceRequest request, WebResourceError error) {
        }

        public static void k(
                WebViewClientImpl impl, WebView webView, WebResourceRequest request, WebResourceResponse response) {
        }

        public static void l(
                WebViewClientImpl impl, WebView webView, HttpAuthHandler handler, String text, String text2) {
        }

        public static void m(WebViewClientImpl impl, WebView webView, String text) {
        }

        public static void n(
                WebViewClientImpl impl, WebView webView, SslErrorHandler handler, SslError error) {
        }

        public static Object o(ue.i_2 result) {
            return null;
        }

        public static Object p(ue.i_2 result) {
            return null;
        }

        public static Object q(ue.i_2 result) {
            return null;
        }

        public static Object r(ue.i_2 result) {
            return null;
        }

        public static void s(WebViewClientImpl impl, WebView webView, ClientCertRequest request) {
        }

        public static Object t(ue.i_2 result) {
            return null;
        }

        public static void u(WebViewClientImpl impl, WebView webView, String text) {
        }

        public static void v(
                WebViewClientImpl impl, WebView webView, String text, String text2, String text3) {
        }

        public static Object w(ue.i_2 result) {
            return null;
        }

        public static Object x(ue.i_2 result) {
            return null;
        }

        public static Object y(ue.i_2 result) {
            return null;
        }
    }
}
