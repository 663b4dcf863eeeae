/*
 * Serves as a single implementation of many unrelated callbacks: camera surfaces and image frames,
 * futures, reflective object creation, caption parsing, content insertion and task results. Each
 * callback casts target to the class it needs. Callbacks with several uses switch on type and send
 * every unlisted type to a default branch. A caller must therefore pair a type with a target that
 * matches the callback that will fire. Some paths chain: ContentCommitConnection calls
 * insertContent, and reply reaches a KeyResponder held by another adapter.
 */
package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import actions.CompletionAction;

import app.dispatch.DispatchTask;
import app.dispatch.Dispatcher;

import app.imaging.CaptureFailure;
import app.imaging.CaptureRequest;

import app.network.TrackHolder;

import auth.AuthService;
import auth.ErrorCallback;

import callbacks.SurfaceCallback;

import camera.CaptureError;
import camera.FrameImage;
import camera.SurfaceProvider;
import camera.SurfaceRequest;

import camerasupport.CameraRegistry;
import camerasupport.ImageAvailableListener;
import camerasupport.ImageReaderSource;

import capture.CaptureNode;

import com.alipay.sdk.app.H5PayActivity;
import com.renravex.guli_notebook.Failures;
import com.renravex.guli_notebook.widgets.WidgetResultForwarder;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.xiaomi.push.service.p0_2;

import common.KeyResponder;

import compat.ContentInfoWrapper;

import construct.Allocator;
import construct.InstanceFactory;

import extractor.CaptionReader;
import extractor.SampleSink;
import extractor.StreamInfo;
import extractor.TimeConverter;

import flash.ScreenFlashWrapper;

import function.Mapper;

import future.FutureCompleter;
import future.FutureResolver;

import handlers.BooleanCallback;

import io.flutter.view.TextureRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

import media.ByteReader;
import media.MediaUtil;

import messaging.MessageReply;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import reflection.ReflectionUtil;

import relay.ImageRelay;

import release.SurfaceRelease;

import results.ResultSink;

import tasks.CompleteListener;
import tasks.Task;

import text.CaptionDecoder;

import util.AccessFilter;
import util.DebugLog;
import util.ExecutorSource;

import viewcompat.CompatContentBuilder;
import viewcompat.ContentBuilder;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import viewcompat.PlatformContentBuilder;
import androidx.core.view.ViewCompat;

import viewtools.ViewMatcher;

import widget.EditorView;

/**
 * Shared callback adapter: {@code type} selects the behaviour of each callback and
 * {@code target} holds the object it works on.
 */
public final class ListenerAdapter implements TimeConverter, Mapper, FutureResolver, ImageAvailableListener, MessageReply, InstanceFactory, ViewMatcher, OnApplyWindowInsetsListener, SurfaceProvider, OnSuccessListener, CompleteListener, OnFailureListener {
    /**
     * Only some methods read this field. The rest always treat target as one fixed class, whatever
     * the type is.
     */
    public final int type;
    /**
     * Each callback casts this to a different class, so a target that doesn't match the invoked
     * callback fails with a ClassCastException at the call.
     */
    public final Object target;

    /**
     * Because the executor has a single thread, release callbacks run one at a time in the order
     * they are submitted.
     */
    private static final ExecutorService SURFACE_RELEASE_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Fixes the type at 24 and keeps only the producer as target, which onSurfaceRequested casts
     * back to a SurfaceProducer.
     */
    public ListenerAdapter(AuthService authService, TextureRegistry.SurfaceProducer surfaceProducer) {
        this.type = 24;
        this.target = surfaceProducer;
    }

    /**
     * The type chosen here must lead to a branch that casts target to the class of the object
     * passed in.
     */
    public ListenerAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The callback and size are set on the producer before its surface is fetched and handed to
     * the request. All calls share one single-thread executor for the release callback.
     */
    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) this.target;
        producer.setCallback(new SurfaceCallback(23, request));
        // The producer is sized to the requested resolution; for example, a 1280x720 request sets
        // width 1280 and height 720.
        Size resolution = request.resolution;
        producer.setSize(resolution.getWidth(), resolution.getHeight());
        Surface surface = producer.getSurface();
        request.provideSurface(surface, SURFACE_RELEASE_EXECUTOR, new SurfaceRelease(5, surface));
    }

    @Override
    public Object apply(Object value) {
        // The Long cast means value must be a Long key; any other class throws ClassCastException
        // before lookup runs.
        return ((Dispatcher) this.target).lookup((Long) value);
    }

    /**
     * Type 19 finishes a screen flash while holding the wrapper's lock. Every other type resumes
     * the target Continuation with the unit result.
     */
    public void applyPending() {
        switch (this.type) {
            case 19: {
                ScreenFlashWrapper wrapper = (ScreenFlashWrapper) this.target;
                // The null check and finish run under the same lock, so pendingListener can't
                // change between them; a null listener is only logged, and finish still runs.
                synchronized (wrapper.lock) {
                    if (wrapper.pendingListener == null) {
                        DebugLog.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
                    }
                    wrapper.finish();
                }
                return;
            }
            default:
                ((Continuation) this.target).resumeWith(Unit.INSTANCE);
                return;
        }
    }

    @Override
    public boolean matches(View view) {
        // Returns true at the first class the view is an instance of, subclasses included; an
        // empty array matches nothing.
        Class[] clsArr = (Class[]) this.target;
        for (Class cls : clsArr) {
            if (cls.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onImageAvailable(ImageReaderSource reader) {
        switch (this.type) {
            case 9: {
                CaptureNode node = (CaptureNode) this.target;
                try {
                    FrameImage image = reader.acquireLatestImage();
                    CaptureRequest request = (CaptureRequest) node.currentRequest;
                    StringBuilder sb = new StringBuilder();
                    sb.append("OnImageAvailableListener: mCurrentRequest ID = ");
                    // A missing request is logged as null instead of throwing.
                    sb.append(request == null ? null : Integer.valueOf(request.id));
                    sb.append(", image.isNull = ");
                    boolean isNull = false;
                    if (image == null) {
                        isNull = true;
                    }
                    sb.append(isNull);
                    DebugLog.debug("CaptureNode", sb.toString());
                    // A null image is reported as an error with code 2 only while a request is
                    // pending; with no request, the frame is dropped silently.
                    if (image != null) {
                        node.onImage(image);
                    } else {
                        // The current request is read again, so a request cleared after the log
                        // line is not reported.
                        request = (CaptureRequest) node.currentRequest;
                        if (request != null) {
                            node.onError(new CaptureFailure(request.id, new CaptureError(2, "Failed to acquire latest image", null)));
                        }
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from acquiring the image becomes the same error,
                    // with the exception as its cause, and again only if a request exists.
                    CaptureRequest request = (CaptureRequest) node.currentRequest;
                    if (request != null) {
                        node.onError(new CaptureFailure(request.id, new CaptureError(2, "Failed to acquire latest image", e)));
                    }
                }
                return;
            }
            default: {
                ImageRelay imageRelay = (ImageRelay) this.target;
                try {
                    FrameImage image = reader.acquireLatestImage();
                    // Null images are skipped. Failures are logged only when error logging is on,
                    // and nothing is forwarded to the consumer.
                    if (image != null) {
                        imageRelay.consumer.onImage(image);
                    }
                } catch (IllegalStateException e) {
                    if (DebugLog.isErrorEnabled()) {
                        Log.e("CXCP", "Failed to acquire latest image");
                    }
                }
                return;
            }
        }
    }

    @Override
    public long toTargetTime(long timeUs) {
        StreamInfo streamInfo = (StreamInfo) this.target;
        // Microseconds become a sample index by multiplying before dividing, which keeps
        // precision; 500000 µs at 44100 Hz gives 22050, which is then passed to constrain with
        // bounds 0 and totalSamples - 1.
        return MediaUtil.constrain(timeUs * streamInfo.sampleRate / 1000000L, 0L, streamInfo.totalSamples - 1L);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The Alipay activity's insets listener is a synthetic lambda, so it is called by reflection.
        try {
            return (WindowInsetsCompat) H5PayActivity.class.getMethod("a", View.class, View.class, WindowInsetsCompat.class).invoke(null, (View) this.target, view, insets);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including a missing method, is rethrown as an unchecked
            // IllegalStateException wrapping it.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object create() {
        switch (this.type) {
            case 13: {
                Constructor constructor = (Constructor) this.target;
                Object instance = null;
                try {
                    // A null argument array counts as no arguments, so the constructor must take
                    // none.
                    instance = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    // Instantiation errors are rethrown directly, while invocation errors report
                    // the constructor's own exception, not the reflective wrapper, as the cause.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe(constructor)
                            + "' with no args", e);
                } catch (InvocationTargetException e) {
                    Failures.fail("Failed to invoke constructor '" + ReflectionUtil.describe(constructor)
                            + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    AccessFilter filter = ReflectionUtil.accessFilter;
                    Failures.fail("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
                return instance;
            }
            default: {
                Class cls = (Class) this.target;
                try {
                    // Any exception from the allocator, checked or not, is wrapped in a message
                    // that names the class.
                    return Allocator.INSTANCE.allocate(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
        }
    }

    public void fillSamples(long timeUs, ByteReader data) {
        // Each type takes its SampleSink outputs from a different holder; type 8 goes through
        // consumeCcData, and types 7 and the default go through consume.
        switch (this.type) {
            case 7:
                CaptionReader.consume(timeUs, data, (SampleSink[]) ((TrackHolder) this.target).outputs);
                return;
            case 8:
                CaptionReader.consumeCcData(timeUs, data, (SampleSink[]) ((p0_2) this.target).c);
                return;
            default:
                CaptionReader.consume(timeUs, data, ((CaptionDecoder) this.target).outputs);
                return;
        }
    }

    public boolean insertContent(ContentInfoWrapper wrapper, int flags, Bundle bundle) {
        EditorView view = (EditorView) this.target;
        int sdk = Build.VERSION.SDK_INT;
        // Bit 1 of flags asks for read permission first; if requestPermission throws, the method
        // logs and returns false, so ContentCommitConnection falls back to the wrapped connection.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentSource) wrapper.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable contentInfo = (Parcelable) ((InputContentSource) wrapper.impl).getContentInfo();
            // The bundle is copied, or created when null, so adding the extra never changes the
            // caller's bundle.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        InputContentSource source = (InputContentSource) wrapper.impl;
        // The clip holds a single item, the content URI, labelled with the source's description.
        ClipData clipData = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        ContentBuilder builder;
        // API 31 and later use the platform builder; older levels fill the compat builder's fields
        // directly. Both get source 2, then the link URI and extras.
        if (sdk >= 31) {
            builder = new PlatformContentBuilder(clipData, 2);
        } else {
            CompatContentBuilder compatBuilder = new CompatContentBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(source.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever the view did not consume, so null means all
        // content was taken and the commit counts as handled.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        // Each branch stores the completer where later code can finish the future, and returns a
        // label string for it.
        switch (this.type) {
            case 5:
                ((AtomicReference) this.target).set(completer);
                return "mReleasedFuture";
            case 11: {
                CameraRegistry registry = (CameraRegistry) this.target;
                // The registry lock guards deinitCompleter, so this store can't interleave with
                // other code holding that lock.
                synchronized (registry.lock) {
                    registry.deinitCompleter = completer;
                    return "CameraRepository-deinit";
                }
            }
            case 12: {
                p0_2 service = (p0_2) this.target;
                // The completer travels inside a DispatchTask run on the background executor; the
                // label joins the service's string form with the current uptime, for example "svc
                // [fetch@12345]".
                ExecutorSource.background().execute(new DispatchTask(21, service, completer));
                return service + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
            default:
                ((Job) this.target).invokeOnCompletion(new CompletionAction(13, completer));
                return "Job.asListenableFuture";
        }
    }

    @Override
    public void onComplete(Task task) {
        ((BarcodeScanner) this.target).close();
    }

    @Override
    public void onFailure(Exception exc) {
        // Both branches report the localized message, falling back to toString() when it is null;
        // they differ only in the receiver, and type 26 uses the AuthService's error callback.
        switch (this.type) {
            case 26: {
                ErrorCallback errorCallback = ((AuthService) this.target).errorCallback;
                String localizedMessage = exc.getLocalizedMessage();
                errorCallback.onError(localizedMessage == null ? exc.toString() : localizedMessage);
                return;
            }
            default: {
                BooleanCallback callback = (BooleanCallback) this.target;
                String localizedMessage = exc.getLocalizedMessage();
                callback.onError(localizedMessage == null ? exc.toString() : localizedMessage);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Type 25 hands the result to a ResultSink; every other type forwards it to a
        // WidgetResultForwarder.
        switch (this.type) {
            case 25:
                ((ResultSink) this.target).accept(obj);
                return;
            default:
                WidgetResultForwarder widgetResultForwarder = (WidgetResultForwarder) this.target;
                widgetResultForwarder.invoke(obj);
                return;
        }
    }

    @Override
    public void reply(Object obj) {
        // The target is another adapter whose own target is the KeyResponder, so the reply reaches
        // it through two levels.
        ListenerAdapter listenerAdapter = (ListenerAdapter) this.target;
        boolean handled = false;
        // A null reply or a JSON error leaves handled false, so the key is reported as unhandled;
        // a non-null reply must be a JSONObject.
        if (obj != null) {
            try {
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyResponder) listenerAdapter.target).onKeyHandled(handled);
    }
}
