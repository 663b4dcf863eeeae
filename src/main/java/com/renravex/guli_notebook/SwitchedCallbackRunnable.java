/*
 * Defers a four-argument call so it can be run later as a Runnable. Kind picks the call: finishing
 * a token attempt, submitting a capture request, one of four web view client calls, reporting an
 * error on a plugin result wrapper, or forwarding a capture completion or failure to a delegate.
 * The slot names are generic; each branch casts the slots to the types its call needs.
 */
package com.renravex.guli_notebook;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import camera.ForwardingCaptureCallback;

import capture.CaptureController;
import capture.CaptureListener;
import capture.CaptureParams;

import kotlin.jvm.functions.Function1;

import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import handlers.ResultWrapper;

public final class SwitchedCallbackRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object target;
    public final Object request;
    public final Object outcome;

    /**
     * Slots receiver, target, request and outcome hold the four arguments in call order; kind
     * comes last.
     */
    public SwitchedCallbackRunnable(Object receiver, Object target, Object request, Object outcome, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.target = target;
        this.request = request;
        this.outcome = outcome;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the provider, the AtomicBoolean flag and the two callbacks, in
                // that order.
                AliyunOneClickTokenProvider.finishOnce((AliyunOneClickTokenProvider) this.receiver, (AtomicBoolean) this.target,
                        (Function1) this.request, (Function1) this.outcome);
                return;
            // Kind 1 calls submit on the controller with the params, executor and listener.
            case 1:
                ((CaptureController) this.receiver).submit((CaptureParams) this.target, (Executor) this.request, (CaptureListener) this.outcome);
                return;
            // Kinds 2 to 5 each pass the client and the WebView, then two arguments typed for that
            // call: two Messages, an SSL handler and error, a request and error, or a request and
            // response.
            case 2:
                WebViewClientProxyApi.WebViewClientImpl.b((WebViewClientProxyApi.WebViewClientImpl) this.receiver, (WebView) this.target, (Message) this.request, (Message) this.outcome);
                return;
            case 3:
                WebViewClientProxyApi.WebViewClientImpl.n((WebViewClientProxyApi.WebViewClientImpl) this.receiver, (WebView) this.target, (SslErrorHandler) this.request, (SslError) this.outcome);
                return;
            case 4:
                WebViewClientProxyApi.WebViewClientImpl.i((WebViewClientProxyApi.WebViewClientImpl) this.receiver, (WebView) this.target, (WebResourceRequest) this.request, (WebResourceError) this.outcome);
                return;
            case 5:
                WebViewClientProxyApi.WebViewClientImpl.k((WebViewClientProxyApi.WebViewClientImpl) this.receiver, (WebView) this.target, (WebResourceRequest) this.request, (WebResourceResponse) this.outcome);
                return;
            // Kind 6 reads target and request as two Strings and passes outcome through uncast as
            // the third error argument.
            case 6:
                ((ResultWrapper) this.receiver).error((String) this.target, (String) this.request, this.outcome);
                return;
            case 7:
                {
                    // The request slot holds the CaptureRequest and the outcome slot holds the
                    // result, matching the delegate's order of session, request, result.
                    ForwardingCaptureCallback forwarder = (ForwardingCaptureCallback) this.receiver;
                    CameraCaptureSession captureSession = (CameraCaptureSession) this.target;
                    TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.outcome;
                    // The forwarder only relays the call; the completion is handled by its
                    // delegate.
                    forwarder.delegate.onCaptureCompleted(captureSession, (CaptureRequest) this.request, totalCaptureResult);
                    return;
                }
            default:
                {
                    // Every kind above 7 takes this failure path and relays onCaptureFailed with
                    // the failure taken from the outcome slot.
                    ForwardingCaptureCallback forwarder = (ForwardingCaptureCallback) this.receiver;
                    CameraCaptureSession captureSession = (CameraCaptureSession) this.target;
                    CaptureFailure captureFailure = (CaptureFailure) this.outcome;
                    forwarder.delegate.onCaptureFailed(captureSession, (CaptureRequest) this.request, captureFailure);
                    return;
                }
        }
    }
}
