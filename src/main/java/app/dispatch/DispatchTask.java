/*
 * Runs one of many small deferred actions, chosen by an integer code, so that one Runnable class
 * can be posted to executors and handlers for unrelated jobs. Each instance carries the code, a
 * target and a payload whose types depend on the code. run() casts both and then forwards to a
 * callback, updates shared state under a lock, or posts another DispatchTask. The capture codes 5,
 * 7 and 8 check the capture tracker on the main thread and then post codes 11, 12 and 10 to the
 * callbacks' executor. The largest branch handles one received RTSP message: responses are matched
 * to pending requests by CSeq and drive the connection state, and requests sent by the server get
 * a 405 reply.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.SparseArray;

import media.MediaUtil;

import com.xiaomi.push.service.a1_2;
import com.xiaomi.push.service.o2_2;
import com.xiaomi.push.service.p0_2;

import collect.HashValueCollection;
import collect.ValueArray;
import collect.ValueFactories;

import camera.CaptureCallback;
import camera.CaptureFailure;
import camera.ImageFrame;
import camera.SavedOutput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import core.ComponentHost;
import core.DispatchCallback;
import core.HostComponent;
import core.HostRegistry;
import core.ObservedResult;
import core.ResultSource;
import core.SurfaceConfigs;
import core.TrackedSurface;
import core.ValueObserver;

import network.CallbackHolder;
import app.network.OaidManager;
import network.PairHolder;

import app.input.ListenerAdapter;
import handlers.PluginHandler;
import handlers.ResultWrapper;
import app.tasks.DispatchRunnable;
import com.renravex.guli_notebook.RecorderTimeoutTask;
import config.ConfigData;
import logging.ErrorLogger;

import rtsp.SessionDescription;

import imagecapture.CaptureCallbacks;
import imagecapture.CaptureQueue;
import imagecapture.CaptureRequest;
import imagecapture.CaptureTracker;

import util.DebugLog;
import androidx.camera.core.impl.utils.Threads;

/**
 * Immutable command. The three final fields are set once in the constructor and only read by run()
 * and its helpers, so an instance can be handed to another thread as it is. Thread rules come from
 * the branches themselves: several of them assert the main thread.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 17 are in the outer switch and 18 to 28 in the
     * nested one. Every other value, negative values included, reaches the RTSP message handler in
     * the innermost default.
     */
    public final int type;
    /**
     * Object the action works on. Each branch casts it to its own expected type, so a target of
     * the wrong type fails with ClassCastException, which run() rethrows.
     */
    public final Object target;
    /**
     * Argument for the action, cast per branch in the same way as target. Some branches
     * dereference it without a null check: for example code 4 calls getMessage() on it.
     */
    public final Object payload;

    /**
     * Stores the values without checking them, so a bad code/type pairing only shows up when run()
     * executes.
     */
    public DispatchTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        // The whole dispatch sits in one try so that any throwable, including checked ones from
        // futures in the helpers, leaves through rethrow() unwrapped.
        try {
            switch (type) {
                case 0: {
                    MediaPipeline mediaPipeline = (MediaPipeline) target;
                    MediaFormat toFormat = (MediaFormat) payload;
                    // Does not act on the format directly. It wraps it in a ListenerAdapter with
                    // code 6 and queues that on the pipeline, so the change reaches listeners
                    // through the pipeline's own posting.
                    mediaPipeline.post(new ListenerAdapter(6, toFormat));
                    return;
                }
                case 1: {
                    MediaPipeline mediaPipeline = (MediaPipeline) target;
                    PipelineListener listener = (PipelineListener) payload;
                    // Replaces the pipeline's listener with the payload. Whether null is accepted
                    // is up to updateListener.
                    mediaPipeline.updateListener(listener);
                    return;
                }
                case 2: {
                    PairHolder holder = (PairHolder) target;
                    byte[] data = (byte[]) payload;
                    // The sink is taken from the holder's second slot. A null sink means the bytes
                    // are dropped silently rather than failing.
                    bridge.ResultSink callback = (bridge.ResultSink) holder.second;
                    if (callback != null) {
                        callback.success(data);
                    }
                    return;
                }
                case 3: {
                    CallbackHolder holder = (CallbackHolder) target;
                    codec.EncodedData decodedData = (codec.EncodedData) payload;
                    // Same null-tolerant delivery as code 2, but the holder exposes the sink as a
                    // field and the payload is unwrapped with getData() first.
                    bridge.ResultSink callback = (bridge.ResultSink) holder.sink;
                    if (callback != null) {
                        callback.success(decodedData.getData());
                    }
                    return;
                }
                case 4: {
                    CallbackHolder holder = (CallbackHolder) target;
                    Exception error = (Exception) payload;
                    bridge.ResultSink callback = (bridge.ResultSink) holder.sink;
                    if (callback != null) {
                        // Reports the failure with the fixed code "-1", the exception's message
                        // and the exception itself. A null payload would throw
                        // NullPointerException at getMessage() before the sink is checked.
                        callback.error("-1", error.getMessage(), error);
                    }
                    return;
                }
                case 5: {
                    CaptureRequest request = (CaptureRequest) target;
                    Bitmap bitmap = (Bitmap) payload;
                    DebugLog.debug("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + request.requestId);
                    CaptureTracker processor = request.tracker;
                    // The tracker's aborted flag and its callbacks are only used on the main
                    // thread. This throws if the task was posted anywhere else.
                    Threads.checkMainThread();
                    // An aborted request silently discards the postview bitmap. No callback is
                    // invoked.
                    if (processor.aborted) {
                        return;
                    }
                    CaptureCallbacks dispatcher = processor.callbacks;
                    // Delivery is re-posted as code 11 on the callbacks' own executor, so the user
                    // callback never runs on the main thread through this path.
                    dispatcher.executor.execute(new DispatchTask(
                        11,
                        dispatcher,
                        bitmap
                    ));
                    return;
                }
                case 6: {
                    CaptureRequest request = (CaptureRequest) target;
                    ImageFrame imageProxy = (ImageFrame) payload;
                    DebugLog.debug("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + request.requestId);
                    CaptureTracker processor = request.tracker;
                    Threads.checkMainThread();
                    if (processor.aborted) {
                        // Unlike the other capture codes, an aborted request still owns an image
                        // here. It is closed to release the frame before returning.
                        imageProxy.close();
                        return;
                    }
                    // Enforces the ordering: the capture future must already be complete when a
                    // final result arrives. Otherwise IllegalStateException is thrown with the
                    // given message, and the tracker is left unmarked.
                    androidx.core.util.Preconditions.checkState(processor.captureFuture.isDone(), "onImageCaptured() must be called before onFinalResult()");
                    // markDone() runs before the hand-off, so the tracker is already finished when
                    // the callback executes.
                    processor.markDone();
                    CaptureCallbacks dispatcher = processor.callbacks;
                    // The frame is passed on inside a RecorderTimeoutTask with code 2 on the
                    // callbacks' executor, not as a DispatchTask. Ownership of the image moves
                    // with it.
                    dispatcher.executor.execute(new RecorderTimeoutTask(
                        2,
                        dispatcher,
                        imageProxy
                    ));
                    return;
                }
                case 7: {
                    CaptureRequest request = (CaptureRequest) target;
                    SavedOutput result = (SavedOutput) payload;
                    DebugLog.debug("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + request.requestId);
                    CaptureTracker processor = request.tracker;
                    Threads.checkMainThread();
                    // Same abort, precondition and markDone() sequence as code 6. A saved-file
                    // result holds nothing that needs closing, so an abort just returns.
                    if (processor.aborted) {
                        return;
                    }
                    androidx.core.util.Preconditions.checkState(processor.captureFuture.isDone(), "onImageCaptured() must be called before onFinalResult()");
                    processor.markDone();
                    CaptureCallbacks dispatcher = processor.callbacks;
                    // Re-posted as code 12, which requires both the callback and the result to be
                    // non-null.
                    dispatcher.executor.execute(new DispatchTask(
                        12,
                        dispatcher,
                        result
                    ));
                    return;
                }
                case 8: {
                    CaptureRequest request = (CaptureRequest) target;
                    CaptureFailure error = (CaptureFailure) payload;
                    // Failures are logged as warnings together with the failure object before the
                    // abort check, so even aborted requests leave a trace.
                    DebugLog.warning("ProcessingRequest", "onProcessFailure: request ID = " + request.requestId, error);
                    CaptureTracker processor = request.tracker;
                    Threads.checkMainThread();
                    if (processor.aborted) {
                        return;
                    }
                    androidx.core.util.Preconditions.checkState(processor.captureFuture.isDone(), "onImageCaptured() must be called before onFinalResult()");
                    processor.markDone();
                    Threads.checkMainThread();
                    CaptureCallbacks dispatcher = processor.callbacks;
                    // Re-posted as code 10. That branch falls back to an error report when no
                    // callback is registered.
                    dispatcher.executor.execute(new DispatchTask(
                        10,
                        dispatcher,
                        error
                    ));
                    return;
                }
                case 9: {
                    CaptureQueue queue = (CaptureQueue) target;
                    CaptureTracker request = (CaptureTracker) payload;
                    // Drops the tracker from the queue's active set. Removing one that is not
                    // present has no effect for a standard collection.
                    queue.activeTrackers.remove(request);
                    return;
                }
                case 10: {
                    CaptureCallbacks callbacks = (CaptureCallbacks) target;
                    CaptureFailure exception = (CaptureFailure) payload;
                    CaptureCallback callback = callbacks.callback;
                    if (callback != null) {
                        // An error with no registered callback is not lost quietly: the else
                        // branch reports a fixed message through ErrorLogger.
                        callback.onError(exception);
                    } else {
                        ErrorLogger.report("One and only one callback is allowed.");
                    }
                    return;
                }
                case 11: {
                    CaptureCallbacks callbacks = (CaptureCallbacks) target;
                    Bitmap bitmap = (Bitmap) payload;
                    CaptureCallback callback = callbacks.callback;
                    // A missing callback simply skips the postview bitmap, unlike codes 10 and 12.
                    if (callback != null) {
                        callback.onPostviewBitmapAvailable(bitmap);
                    }
                    return;
                }
                case 12: {
                    CaptureCallbacks callbacks = (CaptureCallbacks) target;
                    SavedOutput result = (SavedOutput) payload;
                    CaptureCallback callback = callbacks.callback;
                    // Both values are required here. A null callback or result throws
                    // NullPointerException on the executor thread instead of being ignored.
                    Objects.requireNonNull(callback);
                    Objects.requireNonNull(result);
                    callback.onImageSaved(result);
                    return;
                }
                case 13: {
                    playlist.PlaylistLoader loader = (playlist.PlaylistLoader) target;
                    playlist.PlaylistEntry session = (playlist.PlaylistEntry) payload;
                    support.ObjectHolder holder = loader.holder;
                    Uri entryUri = session.uri;
                    // Looks up the bundle for the entry's URI in the tracker's bundle map and
                    // forces a refresh. If no bundle is stored under that URI, refresh() throws
                    // NullPointerException.
                    tracking.PlaylistBundle uriWrapper = (tracking.PlaylistBundle) ((playlist.PlaylistTracker) holder.value).state.bundles.get(entryUri);
                    uriWrapper.refresh(true);
                    return;
                }
                case 14: {
                    SurfaceConfigs surfaceConfigs = (SurfaceConfigs) target;
                    Set unsupportedSurfaces = (Set) payload;
                    ConfigData keyValueStorage = surfaceConfigs.config;
                    // Expects the main thread, and in addition takes the storage lock below, so
                    // readers on other threads also see a consistent map.
                    Threads.checkMainThread();
                    synchronized (keyValueStorage.lock) {
                        // For every unsupported surface, each key in the map is compared by id.
                        // With 2 surfaces and 5 stored keys that makes 10 comparisons.
                        Iterator iterator = unsupportedSurfaces.iterator();
                        while (iterator.hasNext()) {
                            camera.SurfaceKey surface = (camera.SurfaceKey) iterator.next();
                            Iterator mapKeys = keyValueStorage.items.keySet().iterator();
                            // Matching keys are gathered first and removed afterwards, so the map
                            // is not changed while its key iterator is still in use. This also
                            // removes every key sharing the id, not just the first.
                            ArrayList surfaceToRemove = new ArrayList();
                            while (mapKeys.hasNext()) {
                                Object key = mapKeys.next();
                                if (((camera.SurfaceKey) key).id.equals(surface.id)) {
                                    surfaceToRemove.add(key);
                                }
                            }
                            Iterator iterator1 = surfaceToRemove.iterator();
                            while (iterator1.hasNext()) {
                                camera.SurfaceKey key2remove = (camera.SurfaceKey) iterator1.next();
                                keyValueStorage.items.remove(key2remove);
                            }
                        }
                    }
                    return;
                }
                case 15: {
                    HostComponent host = (HostComponent) target;
                    androidx.lifecycle.d0_2 observer = (androidx.lifecycle.d0_2) payload;
                    // Registers the payload as an observer on the host's registry. The call is
                    // made through the host so that the registry is resolved at run time.
                    host.getHost().getRegistry().observe(observer);
                    return;
                }
                case 16: {
                    ComponentHost host = (ComponentHost) target;
                    DispatchCallback onBackPressedCallback = (DispatchCallback) payload;
                    // Adds the callback to the host's dispatcher. Repeated posts register it again
                    // unless register() guards against that.
                    host.getDispatcher().register(onBackPressedCallback);
                    return;
                }
                case 17: {
                    HostRegistry registry = (HostRegistry) target;
                    HostComponent fragment = (HostComponent) payload;
                    // Removal and the emptiness check happen under one lock, so two concurrent
                    // removals cannot both see the set become empty.
                    synchronized (registry.lock) {
                        registry.activeHosts.remove(fragment);
                        if (registry.activeHosts.isEmpty()) {
                            // When the last host leaves, the pending completer must exist. It is
                            // completed with null, and then it and its future are cleared. A
                            // removal that empties the set after they were cleared throws
                            // NullPointerException here.
                            Objects.requireNonNull(registry.releaseCompleter);
                            registry.releaseCompleter.set(null);
                            registry.releaseCompleter = null;
                            registry.releaseFuture = null;
                        }
                    }
                    return;
                }
                default: {
                    switch (type) {
                        case 18: {
                            notifyResult();
                            return;
                        }
                        case 19: {
                            reportSurfaceTermination();
                            return;
                        }
                        case 20: {
                            p0_2 source = (p0_2) target;
                            ValueObserver observer = (ValueObserver) payload;
                            // Reads the current ObservedResult through d() on source.b. Null means
                            // no value yet, and then the observer is skipped rather than told
                            // about it.
                            ObservedResult value = (ObservedResult) ((androidx.lifecycle.c0_2) source.b).d();
                            if (value != null) {
                                observer.onValue(value.value);
                            }
                            return;
                        }
                        case 21: {
                            dispatchCurrentValue();
                            return;
                        }
                        case 22: {
                            notifyEntry();
                            return;
                        }
                        case 23: {
                            resumeWithUri();
                            return;
                        }
                        case 24: {
                            ResultWrapper resultWrapper = (ResultWrapper) target;
                            Object arguments = payload;
                            try {
                                // A second success on the same wrapper may throw
                                // IllegalStateException. It is swallowed, and break leaves both
                                // switches, so the task ends normally.
                                resultWrapper.success(arguments);
                                break;
                            } catch (IllegalStateException e2) {
                                break;
                            }
                        }
                        case 25: {
                            runLocked();
                            return;
                        }
                        case 26: {
                            setPendingResult();
                            return;
                        }
                        case 27: {
                            runAndCountDown();
                            return;
                        }
                        case 28: {
                            acceptResult();
                            return;
                        }
                        default: {
                            rtsp.MessageListener session = (rtsp.MessageListener) target;
                            ValueFactories messageLines = (ValueFactories) payload;
                            // From here on the target is a message listener, and its connection
                            // supplies the request sender, the pending-request table and the
                            // session state that every response updates.
                            rtsp.RtspConnection handler = (rtsp.RtspConnection) session.connection;
                            OaidManager connection = handler.requestSender;
                            SparseArray pendingRequests = handler.pendingRequests;
                            Pattern responsePattern = rtsp.RtspMessages.RESPONSE_PATTERN;
                            // The first line decides the direction: a status line means a response
                            // to one of our requests, and anything else is parsed below as a
                            // request from the server.
                            if (responsePattern.matcher((CharSequence) messageLines.get(0)).matches()) {
                                Matcher responseMatcher = responsePattern.matcher((CharSequence) messageLines.get(0));
                                util.Assertions.checkArgument(responseMatcher.matches());
                                String statusCodeString = responseMatcher.group(1);
                                Objects.requireNonNull(statusCodeString);
                                int statusCode = Integer.parseInt(statusCodeString);
                                // The first empty line separates headers from body, and it must
                                // exist after the start line. For example, for lines ["RTSP/1.0
                                // 200 OK", "CSeq: 3", "", "v=0"] the index is 2, the headers are
                                // ["CSeq: 3"] and the body is "v=0".
                                int emptyLineIndex = messageLines.indexOf("");
                                util.Assertions.checkArgument(emptyLineIndex > 0);
                                List headerLines = messageLines.subList(1, emptyLineIndex);
                                PluginHandler receivedHeadersBuilder = new PluginHandler(11);
                                receivedHeadersBuilder.parseHeaders(headerLines);
                                rtsp.RtspHeaders receivedHeaders = new rtsp.RtspHeaders(receivedHeadersBuilder);
                                text.LineJoiner bodyJoiner = new text.LineJoiner(rtsp.RtspMessages.LINE_SEPARATOR);
                                // Body lines after the blank line are joined back together with
                                // the protocol line separator. This rebuilds the text that the
                                // session description parser reads for method code 2.
                                String body = bodyJoiner.join((List) messageLines.subList(emptyLineIndex + 1, messageLines.size()));
                                String cSeqHeader = receivedHeaders.get("CSeq");
                                Objects.requireNonNull(cSeqHeader);
                                // Responses are matched to requests by the CSeq value. A missing
                                // header throws NullPointerException, and a non-numeric one throws
                                // NumberFormatException; both leave through run().
                                int cSeq = Integer.parseInt(cSeqHeader);
                                listeners.SessionListener messageChannel = handler.listener;
                                rtsp.RtspRequest pendingRequest = (rtsp.RtspRequest) pendingRequests.get(cSeq);
                                // A response with no outstanding request under that CSeq, such as
                                // a duplicate or late reply, is ignored.
                                if (pendingRequest == null) {
                                    return;
                                }
                                // The entry is removed before the status is handled, so each
                                // pending request is completed at most once, even if handling
                                // fails.
                                pendingRequests.remove(cSeq);
                                int pendingRequestMethod = pendingRequest.method;
                                try {
                                    if (statusCode != 200) {
                                        if (statusCode != 401) {
                                            if (statusCode != 461) {
                                                if (statusCode != 301 && statusCode != 302) {
                                                    // Any status other than 200, 301, 302, 401 or 461
                                                    // becomes an error named after the method and
                                                    // status, for example a 404 on method 6 gives "<name
                                                    // of method 6> 404".
                                                    rtsp.RtspConnection.dispatchError(handler, new androidx.datastore
                                                        .preferences.protobuf.n_2(rtsp.RtspMessages
                                                        .methodName(pendingRequestMethod) + " " + statusCode));
                                                    return;
                                                }
                                                // On a redirect the connection state goes back to 0
                                                // unless it is -1, which is kept as it is.
                                                if (handler.state != -1) {
                                                    handler.state = 0;
                                                }
                                                String locationHeader = receivedHeaders.get("Location");
                                                if (locationHeader == null) {
                                                    messageChannel.onSessionError("Redirection without new location.", null);
                                                    return;
                                                }
                                                // The connection switches to the Location URI. User
                                                // info is replaced only when the new URI carries
                                                // some, so credentials from the old URI survive a
                                                // redirect without user info.
                                                Uri newUri = Uri.parse(locationHeader);
                                                handler.uri = newUri;
                                                PairHolder rtspUri = rtsp.RtspMessages.parseUserInfo(handler.uri);
                                                if (rtspUri != null) {
                                                    handler.userInfo = rtspUri;
                                                }
                                                // Restarts on the new URI by sending method code 2
                                                // with "Accept: application/sdp" under the current
                                                // session id.
                                                connection.sendRequest(connection.buildRequest(
                                                    2,
                                                    handler.sessionId,
                                                    collect.KeyValueMap.fromEntries(
                                                        1,
                                                        new Object[]{"Accept", "application/sdp"},
                                                        null
                                                    ),
                                                    handler.uri
                                                ));
                                                return;
                                            }
                                            String errorMessage = rtsp.RtspMessages.methodName(pendingRequestMethod)
                                                + " " + statusCode;
                                            String requestedTransport = pendingRequest.headers
                                                .get("Transport");
                                            Objects.requireNonNull(requestedTransport);
                                            // A 461 (Unsupported Transport) reply to method code
                                            // 10 whose requested Transport header lacks "TCP" gets
                                            // its own exception type. Every other 461 becomes a
                                            // generic error.
                                            if (pendingRequestMethod == 10
                                                && !requestedTransport.contains("TCP")) {
                                                rtsp.RtspConnection.dispatchError(handler, new rtsp.UnsupportedTransportException(errorMessage));
                                            } else {
                                                rtsp.RtspConnection.dispatchError(handler, new androidx.datastore
                                                    .preferences.protobuf.n_2(errorMessage));
                                            }
                                            return;
                                        }
                                        // Credentials are tried only once. Without user info, or
                                        // after one retry, a 401 is treated as a failure.
                                        if (handler.userInfo == null || handler.authAttempted) {
                                            rtsp.RtspConnection.dispatchError(handler, new androidx.datastore
                                                .preferences.protobuf.n_2(rtsp.RtspMessages.methodName(
                                                    pendingRequestMethod) + " " + statusCode));
                                            return;
                                        }
                                        ValueFactories authChallenges = receivedHeaders.values
                                            .get(rtsp.RtspHeaders.canonicalName("WWW-Authenticate"));
                                        // An empty challenge list is a parse failure. The catch
                                        // below turns it into a dispatched error.
                                        if (authChallenges.isEmpty()) {
                                            throw parsing.ParseFailure.create(
                                                "Missing WWW-Authenticate header in a 401 response.",
                                                null
                                            );
                                        }
                                        // Parses challenges in order and stops at the first of
                                        // type 2. With challenges [type 1, type 2, type 1] it
                                        // stops at index 1; if none is type 2, authInfo keeps the
                                        // last one parsed.
                                        int i = 0;
                                        while (i < authChallenges.size()) {
                                            handler.authInfo = rtsp.RtspMessages.parseAuthHeader((String) authChallenges.get(i));
                                            if (handler.authInfo.type == 2) {
                                                break;
                                            }
                                            i++;
                                        }
                                        // The same request is resent, now using the stored auth
                                        // info. authAttempted is set so that a second 401 ends at
                                        // the check above.
                                        connection.retransmitLastRequest();
                                        handler.authAttempted = true;
                                        return;
                                    }
                                    switch (pendingRequestMethod) {
                                        // These method codes need no further action on a 200
                                        // reply.
                                        case 1:
                                        case 3:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 11:
                                        case 12:
                                            return;
                                        case 2: {
                                            // The reply body is parsed as a session description
                                            // and posted to the session as a PendingTask with code
                                            // 20, together with the response headers.
                                            SessionDescription sessionDescription = rtsp.SessionDescriptionParser.parse(body);
                                            session.post(new jobs.PendingTask(
                                                20,
                                                receivedHeaders,
                                                sessionDescription
                                            ));
                                            return;
                                        }
                                        case 4: {
                                            String methodsString = receivedHeaders.get("Public");
                                            ValueFactories supportedMethods = ValueFactories.copyOf(
                                                rtsp.RtspMessages.parseMethods(methodsString)
                                            );
                                            // Once a keep-alive monitor exists, a reply to method
                                            // code 4 starts nothing new. Only the first one moves
                                            // the session on.
                                            if (handler.keepAliveMonitor != null) {
                                                return;
                                            }
                                            // An empty Public list is treated as allowing
                                            // everything. Only a non-empty list that lacks code 2
                                            // stops the session with an error.
                                            if (!supportedMethods.isEmpty() && !supportedMethods.contains(2)) {
                                                messageChannel.onSessionError("DESCRIBE not supported.", null);
                                                return;
                                            }
                                            connection.sendRequest(connection.buildRequest(
                                                2,
                                                handler.sessionId,
                                                collect.KeyValueMap.fromEntries(
                                                    1,
                                                    new Object[]{"Accept", "application/sdp"},
                                                    null
                                                ),
                                                handler.uri
                                            ));
                                            return;
                                        }
                                        case 5:
                                            session.acknowledge();
                                            return;
                                        case 6: {
                                            String rangeHeader = receivedHeaders.get("Range");
                                            // A missing Range header falls back to
                                            // RtspRange.DEFAULT, which supplies the start time
                                            // reported to the playback listener below.
                                            rtsp.RtspRange rangeValueWrapper = rangeHeader == null
                                                ? rtsp.RtspRange.DEFAULT
                                                : rtsp.RtspRange.parse(rangeHeader);
                                            ValueArray rtpInfoValue;
                                            try {
                                                String rtpInfoHeader = receivedHeaders.get("RTP-Info");
                                                if (rtpInfoHeader == null) {
                                                    rtpInfoValue = ValueArray.EMPTY;
                                                } else {
                                                    rtpInfoValue = rtsp.RtpInfoParser.parse(handler.uri,
                                                        rtpInfoHeader);
                                                }
                                            } catch (parsing.ParseFailure e) {
                                                rtpInfoValue = ValueArray.EMPTY;
                                            }
                                            ValueFactories rtpInfoValueArray = ValueFactories.copyOf(
                                                rtpInfoValue
                                            );
                                            int stateValue = handler.state;
                                            // The state must be 1 or 2 before it becomes 2, so a
                                            // second successful reply to the same method is
                                            // accepted without reaching IllegalStateException.
                                            util.Assertions.checkState(stateValue == 1 || stateValue == 2);
                                            handler.state = 2;
                                            if (handler.keepAliveMonitor == null) {
                                                // The keep-alive runs at half the session timeout.
                                                // For example, a 60000 ms timeout gives a 30000 ms
                                                // delay.
                                                long keepAliveTimeout = handler.timeoutMs / 2L;
                                                rtsp.KeepAliveTask keepAliveRunnable = new rtsp.KeepAliveTask(
                                                    handler,
                                                    keepAliveTimeout
                                                );
                                                handler.keepAliveMonitor = keepAliveRunnable;
                                                // The started flag ensures the keep-alive runnable
                                                // is posted only once, even if this code runs again
                                                // with the monitor already set.
                                                if (!keepAliveRunnable.started) {
                                                    keepAliveRunnable.started = true;
                                                    keepAliveRunnable.handler.postDelayed(keepAliveRunnable,
                                                        keepAliveTimeout);
                                                }
                                            }
                                            handler.lastSeekPosition = -9223372036854775807L;
                                            // Reports the range start, converted by MediaUtil,
                                            // together with the RTP-Info entries to the playback
                                            // listener.
                                            handler.playbackListener.onPlaybackStarted(
                                                MediaUtil.convertTimestamp(rangeValueWrapper.startMs),
                                                rtpInfoValueArray);
                                            return;
                                        }
                                        case 10: {
                                            String sessionHeader = receivedHeaders.get("Session");
                                            String transportHeader = receivedHeaders.get("Transport");
                                            // Both headers are required for method code 10.
                                            // Missing ones throw ParseFailure, which the catch
                                            // below turns into a dispatched error.
                                            if (sessionHeader == null || transportHeader == null) {
                                                throw parsing.ParseFailure.create(
                                                    "Missing mandatory session or transport header",
                                                    null
                                                );
                                            }
                                            o2_2 sessionInfo = rtsp.RtspMessages.parseSessionHeader(sessionHeader);
                                            util.Assertions.checkState(handler.state != -1);
                                            handler.state = 1;
                                            // The session id and timeout come from the parsed
                                            // Session header. The timeout is later halved for the
                                            // keep-alive, and continueSetup() carries on with the
                                            // next step.
                                            handler.sessionId = sessionInfo.a;
                                            handler.timeoutMs = sessionInfo.b;
                                            handler.continueSetup();
                                            return;
                                        }
                                        default:
                                            // A 200 reply to an unlisted method code is a
                                            // programming error. It is not caught below, so it
                                            // leaves through run().
                                            throw new IllegalStateException();
                                    }
                                } catch (parsing.ParseFailure e) {
                                    rtsp.RtspConnection.dispatchError(handler, new androidx.datastore
                                        .preferences.protobuf.n_2(e));
                                } catch (IllegalArgumentException e) {
                                    rtsp.RtspConnection.dispatchError(handler, new androidx.datastore
                                        .preferences.protobuf.n_2(e));
                                }
                                return;
                            }
                            // Not a status line, so the line must match the request pattern, or
                            // checkArgument throws. The parsed method and URI are used only to
                            // check that they parse.
                            Matcher requestMatcher = rtsp.RtspMessages.REQUEST_PATTERN.matcher((CharSequence) messageLines.get(0));
                            util.Assertions.checkArgument(requestMatcher.matches());
                            String requestMethod = requestMatcher.group(1);
                            Objects.requireNonNull(requestMethod);
                            rtsp.RtspMessages.parseMethod(requestMethod);
                            String requestTarget = requestMatcher.group(2);
                            Objects.requireNonNull(requestTarget);
                            Uri.parse(requestTarget);
                            int emptyLineIndex = messageLines.indexOf("");
                            util.Assertions.checkArgument(emptyLineIndex > 0);
                            List headerLines = messageLines.subList(1, emptyLineIndex);
                            PluginHandler headersBuilder = new PluginHandler(11);
                            headersBuilder.parseHeaders(headerLines);
                            rtsp.RtspHeaders incomingResponse = new rtsp.RtspHeaders(headersBuilder);
                            text.LineJoiner bodyJoiner = new text.LineJoiner(rtsp.RtspMessages.LINE_SEPARATOR);
                            bodyJoiner.join((List) messageLines.subList(
                                emptyLineIndex + 1,
                                messageLines.size()
                            ));
                            String cSeqHeader = incomingResponse.get("CSeq");
                            Objects.requireNonNull(cSeqHeader);
                            // The reply echoes the request's CSeq. Its headers are built from the
                            // user agent, the session id and that CSeq.
                            int cSeq = Integer.parseInt(cSeqHeader);
                            rtsp.RtspConnection serverHandler = (rtsp.RtspConnection) connection.second;
                            String userAgent = serverHandler.userAgent;
                            String sessionId = serverHandler.sessionId;
                            PluginHandler builder = new PluginHandler(userAgent, sessionId, cSeq);
                            rtsp.RtspHeaders headers = new rtsp.RtspHeaders(builder);
                            // A request from the server is always answered with 405 and an empty
                            // body, whatever the method.
                            OaidManager methodNotAllowedResponse = new OaidManager(
                                405,
                                headers,
                                ""
                            );
                            rtsp.RtspHeaders responseHeaders = (rtsp.RtspHeaders) methodNotAllowedResponse.first;
                            int errorCode = methodNotAllowedResponse.number;
                            util.Assertions.checkArgument(responseHeaders.get("CSeq") != null);
                            HashValueCollection lineBuilder = new HashValueCollection(4);
                            String message2;
                            // Maps the status code to the text of the status line. 405 gives
                            // "Method Not Allowed", and an unlisted code reports a failure and
                            // leaves the text null.
                            switch (errorCode) {
                                case 200: {
                                    message2 = "OK";
                                    break;
                                }
                                case 301: {
                                    message2 = "Move Permanently";
                                    break;
                                }
                                case 302: {
                                    message2 = "Move Temporarily";
                                    break;
                                }
                                case 400: {
                                    message2 = "Bad Request";
                                    break;
                                }
                                case 401: {
                                    message2 = "Unauthorized";
                                    break;
                                }
                                case 500: {
                                    message2 = "Internal Server Error";
                                    break;
                                }
                                case 461: {
                                    message2 = "Unsupported Transport";
                                    break;
                                }
                                case 404: {
                                    message2 = "Not Found";
                                    break;
                                }
                                case 405: {
                                    message2 = "Method Not Allowed";
                                    break;
                                }
                                case 454: {
                                    message2 = "Session Not Found";
                                    break;
                                }
                                case 455: {
                                    message2 = "Method Not Valid In This State";
                                    break;
                                }
                                case 456: {
                                    message2 = "Header Field Not Valid";
                                    break;
                                }
                                case 457: {
                                    message2 = "Invalid Range";
                                    break;
                                }
                                case 505: {
                                    message2 = "RTSP Version Not Supported";
                                    break;
                                }
                                default: {
                                    diagnostics.Failures.unexpected();
                                    message2 = null;
                                    break;
                                }
                            }
                            ValueArray response;
                            if (message2 == null) {
                                // Unknown status code: nothing is built
                                response = null;
                            } else {
                                // Builds the reply line by line, for example "RTSP/1.0 405 Method
                                // Not Allowed", then one "Key: value" line per header value, a
                                // blank line and the body.
                                lineBuilder.add("RTSP/1.0 " + errorCode + " " + message2);
                                collect.MultiValueMap headerMap = responseHeaders.values;
                                Iterator headerKeys = headerMap.map.keySet().itemIterator();
                                while (headerKeys.hasNext()) {
                                    String key = (String) headerKeys.next();
                                    ValueFactories headerValues = headerMap.get(key);
                                    int index = 0;
                                    while (index < headerValues.size()) {
                                        // Locale.US keeps the header formatting independent of the
                                        // device's default locale.
                                        String headerForm = String.format(Locale.US, "%s: %s", key, headerValues.get(index));
                                        lineBuilder.add(headerForm);
                                        index++;
                                    }
                                }
                                lineBuilder.add("");
                                lineBuilder.add((String) methodNotAllowedResponse.second);
                                response = lineBuilder.build();
                            }
                            serverHandler.sender.send(response);
                            // Keeps the sender's CSeq counter above any number the server has
                            // used. For example, a counter at 3 and an incoming CSeq of 7 becomes
                            // 8.
                            connection.number = Math.max(connection.number, cSeq + 1);
                            return;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // The generic throw in rethrow() means run() never returns normally from this catch,
            // and the original exception type reaches the caller.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is and
        // the RuntimeException return type exists only for the throw at the call site.
        throw (T) thrown;
    }

    /**
     * Delivers the result's stored value to the observer. Either checked exception is routed to
     * onError instead of escaping.
     */
    private void notifyResult() {
        ResultSource source = (ResultSource) target;
        ValueObserver observer = (ValueObserver) payload;
        try {
            // Keeps the checked catch clause below legal.
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            Object value = source.result.value;
            observer.onValue(value);
        } catch (ExecutionException | InterruptedException e) {
            observer.onError(e);
        }
    }

    /**
     * Blocks on the termination future. It then decrements the shared used counter and logs it
     * against the total, or fails loudly if termination ended with an exception.
     */
    private void reportSurfaceTermination() {
        TrackedSurface surface = (TrackedSurface) target;
        String errorMessage = (String) payload;
        try {
            surface.terminationFuture.get();
            surface.logCounts(
                TrackedSurface.USED_COUNT.decrementAndGet(),
                TrackedSurface.TOTAL_COUNT.get(),
                "Surface terminated"
            );
        } catch (Exception e) {
            DebugLog.error(
                "DeferrableSurface",
                "Unexpected surface termination for " + surface + "\nStack Trace:\n" + errorMessage
            );
            synchronized (surface.lock) {
                Boolean closedState = surface.closed;
                Object[] args = new Object[]{surface, closedState, surface.useCount};
                String message = String.format(
                    "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                    args
                );
                throw new IllegalArgumentException(message, e);
            }
        }
    }

    /**
     * Completes the completer with the current value, read through d() on source.b. A missing
     * value completes it exceptionally instead of leaving it pending.
     */
    private void dispatchCurrentValue() {
        p0_2 source = (p0_2) target;
        concurrent.Completer observer = (concurrent.Completer) payload;
        ObservedResult value = (ObservedResult) ((androidx.lifecycle.c0_2) source.b).d();
        if (value == null) {
            observer.setException(
                new IllegalStateException("Observable has not yet been initialized with a value.")
            );
        } else {
            observer.set(value.value);
        }
    }

    /**
     * The entry's key is the observer. The payload's value is passed to it directly, with no null
     * check on the result.
     */
    private void notifyEntry() {
        Map.Entry entry = (Map.Entry) target;
        ObservedResult result = (ObservedResult) payload;
        ValueObserver key = (ValueObserver) entry.getKey();
        Object data = result.value;
        key.onValue(data);
    }

    /**
     * Clears loadPending before loading, so the bundle no longer counts as waiting while the load
     * for this URI is in progress.
     */
    private void resumeWithUri() {
        tracking.PlaylistBundle bundle = (tracking.PlaylistBundle) target;
        Uri uri = (Uri) payload;
        bundle.loadPending = false;
        bundle.load(uri);
    }

    /**
     * Verifies via the checker first, then runs the nested task synchronously while holding the
     * pipeline state lock, after prepare(). Anything the nested task throws escapes with the lock
     * released.
     */
    private void runLocked() {
        pipeline.LockedRunner runner = (pipeline.LockedRunner) target;
        DispatchTask runnable = (DispatchTask) payload;
        runner.checker.verify();
        pipeline.PipelineState pipelineState = runner.state;
        synchronized (pipelineState.lock) {
            pipelineState.prepare();
            runnable.run();
        }
    }

    /**
     * Builds the result from the payload and the renderer's settings with 0 as the last argument,
     * and stores it as the pending result.
     */
    private void setPendingResult() {
        pipeline.PipelineRenderer renderer = (pipeline.PipelineRenderer) target;
        a1_2 result = (a1_2) payload;
        renderer.pendingResult.set(renderer.createResult(
            result,
            renderer.settings,
            0
        ));
    }

    /**
     * The finally block counts the latch down even if the runnable throws, so a thread waiting on
     * the latch is released either way.
     */
    private void runAndCountDown() {
        DispatchRunnable runnable = (DispatchRunnable) target;
        CountDownLatch countDownLatch = (CountDownLatch) payload;
        try {
            runnable.run();
        } finally {
            countDownLatch.countDown();
        }
    }

    /**
     * Passes the camera event unchanged to the consumer on whatever thread runs this task.
     */
    private void acceptResult() {
        consumer.ResultConsumer resultConsumer = (consumer.ResultConsumer) target;
        camera.CameraEvent result = (camera.CameraEvent) payload;
        resultConsumer.accept(result);
    }
}
