/*
 * Packs many unrelated behaviours into one class whose generic slots first, second and number take
 * their meaning from the constructor that ran, which also fixes kind. An instance may pick a
 * device advertising-id provider, run a configure, start, write, stop and release muxer state
 * machine, fill name/value arrays, pool objects, search transport-stream packets for a timestamp,
 * encode a request as JSON or protobuf, supply camera dependency bindings, tint an ImageView,
 * split strings or send sequence-numbered requests. The muxer methods, get and toString branch on
 * kind; the other instance methods cast first and second without checking kind, so each must be
 * called only on an instance built for it.
 */
package app.network;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.pipe.DoNotDisturbException;
import androidx.camera.video.internal.muxer.MuxerException;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.Objects;

import util.ge_2;
import util.pa_2;
import util.r9_2;
import util.yb_2;
import util.ye_2;

import app.codec.ei;
import app.codec.fd;
import app.codec.uh;
import app.codec.xg;

/**
 * Each implemented interface method works only for the constructor that fills first and second
 * with the types it casts to: a and a_6 for the id provider, d and f for the pool, e and j for the
 * packet search, get for the camera bindings, b and m for the callback holder, and execute for the
 * event store.
 */
public final class OaidManager implements m_2, sd.b_2, f2.c_2, l8.b_2, e4.j, uh, SynchronizationGuard.CriticalSection {
    /**
     * Holds the process-wide id manager created by getInstance; being volatile, a thread that sees
     * it non-null outside the lock also sees its fully built fields.
     */
    public static volatile OaidManager instance;
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * Main payload slot, typed by the constructor: id provider, pair array, pool array, muxer,
     * view, request, SparseArray, timestamp adjuster, callback or source object.
     */
    public Object first;
    /**
     * Counter or parameter slot: entry count for pair arrays and pools, provider code, capture
     * fps, PCR packet id, sequence number, cached SparseArray index or response code.
     */
    public int number;
    /**
     * Companion slot: application context, muxer state enum, pool lock, scan buffer, request
     * client, tint, duplicate record or text body, again chosen by the constructor.
     */
    public Object second;

    /**
     * Chooses the id provider by probing in a fixed order and keeping the first match: the
     * t0_2.s() branch, then a system-flagged id service package, then q.c, then a system-flagged
     * content provider, then a reflectively loaded library, and finally the m0.g_2 fallback. Each
     * branch writes its code (1, 2, 4, 5, 3 or 0 in that order) to the static w0_2.c before the
     * chosen provider lands in first.
     */
    public OaidManager(Context context) {
        kind = 0;
        // The application context outlives any activity passed in, so the long-lived manager does
        // not hold on to a screen; a() reads it back from second.
        second = context.getApplicationContext();
        Object provider;
        if (t0_2.s()) {
            w0_2.c = 1;
            nd.q miuiProvider = new nd.q();
            provider = miuiProvider;
            // d is cleared first, so any exception from loading the class, instantiating it or
            // finding the method leaves d null; construction still completes and the error is only
            // logged.
            miuiProvider.d = null;
            miuiProvider.a = context;
            try {
                Class idProviderClass = h6_2.f(context, "com.android.id.impl.IdProviderImpl");
                miuiProvider.b = idProviderClass;
                miuiProvider.c = idProviderClass.newInstance();
                // On success d holds the getOAID(Context) method of the loaded class and c an
                // instance made by its no-argument constructor.
                miuiProvider.d = ((Class) miuiProvider.b).getMethod("getOAID", Context.class);
            } catch (Exception e) {
                jd.a_2.f("miui load class error", e);
            }
        } else {
            // Huawei ids are only used when the id service is a system app (flag 1)
            boolean huaweiSystemApp;
            try {
                // getPackageInfo throws when the package is absent, which the catch turns into
                // false. When the package is present, the version check also sets the static l_2.f
                // as a side effect, even if the package then turns out not to be a system app.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.huawei.hwid", PackageManager.GET_META_DATA);
                huaweiSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                l_2.f = packageInfo.versionCode >= 20602000;
            } catch (Exception e) {
                huaweiSystemApp = false;
            }
            if (huaweiSystemApp) {
                w0_2.c = 2;
                provider = new l_2(context);
            } else if (q.c(context)) {
                w0_2.c = 4;
                provider = new q(context);
            } else {
                String vivoField = r_2.b;
                boolean vivoSystemProvider;
                try {
                    // Resolves the authority of the fixed provider URI; 128 and 1 are the raw
                    // values of GET_META_DATA and FLAG_SYSTEM, so this branch is taken only when
                    // the provider exists and belongs to a system app. A null result or any
                    // exception counts as false.
                    ProviderInfo info = context.getPackageManager()
                            .resolveContentProvider(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/")
                            .getAuthority(), 128);
                    vivoSystemProvider = info != null && (info.applicationInfo.flags & 1) != 0;
                } catch (Exception e) {
                    vivoSystemProvider = false;
                }
                if (vivoSystemProvider) {
                    w0_2.c = 5;
                    r_2 vivoProvider = new r_2();
                    provider = vivoProvider;
                    vivoProvider.a = context;
                } else {
                    boolean mdidAvailable = false;
                    try {
                        // The library counts as available whenever its class loads, even if
                        // InitEntry then fails; that failure is only logged.
                        Class libraryClass = h6_2.f(context, "com.bun.miitmdid.core.JLibrary");
                        if (libraryClass != null) {
                            // The static t0_2.e flag is set before InitEntry is invoked, so later
                            // constructions skip initialization after the first attempt, including
                            // one that failed.
                            if (!t0_2.e) {
                                try {
                                    t0_2.e = true;
                                    libraryClass.getDeclaredMethod("InitEntry", Context.class).invoke(libraryClass, context);
                                } catch (Throwable e) {
                                    jd.a_2.d("mdid:load lib error " + e);
                                }
                            }
                            mdidAvailable = true;
                        }
                    } catch (Throwable e) {
                        jd.a_2.d("mdid:check error " + e);
                    }
                    if (mdidAvailable) {
                        // Code 3 marks the library-based provider n_2, reached only after both
                        // system-flag checks fail.
                        w0_2.c = 3;
                        provider = new n_2(context);
                    } else {
                        // With no probe matching, the m0.g_2 fallback is stored under code 0.
                        w0_2.c = 0;
                        provider = new m0.g_2();
                    }
                }
            }
        }
        first = provider;
        // number keeps this instance's provider code even though w0_2.c is static and is
        // overwritten by each later construction; putIds reports it as oaid_type.
        jd.a_2.d("create id manager is: " + (number = w0_2.c));
    }

    /**
     * Wraps any Exception from the operation, checked or unchecked, into MuxerException and keeps it as
     * the cause. Errors pass through unwrapped.
     */
    public static Object invokeMuxerOperation(kotlin.jvm.functions.Function0 operation) throws MuxerException {
        try {
            // The result comes back untyped, so callers cast it, as addTrack does when it reads
            // the track index as a Number.
            return operation.invoke();
        } catch (Exception e) {
            throw new MuxerException("MediaMuxer operation failed", e);
        }
    }

    /**
     * Double-checked lazy creation: the unlocked read avoids locking after the first call, and the
     * second read inside the lock stops two racing threads from each building a manager. Only the
     * first caller's context is used; contexts passed later are ignored.
     */
    public static OaidManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OaidManager.class) {
                if (instance == null) {
                    instance = new OaidManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Builds a kind-3 splitter whose strategy wraps a matcher for the given character; splitToList
     * later reads that matcher back from the strategy's b field.
     */
    public static OaidManager forSeparator(char separator) {
        da.c_2 matcher = new da.c_2(separator);
        return new OaidManager(new b1.d_2(14, matcher));
    }

    /**
     * Moves a STARTED muxer to STOPPED; when already STOPPED nothing happens, and any other state
     * is passed with a message to a3.k_2.e. Kind 12 stops through the m.q2_2 wrapper held in
     * first; every other kind runs m1.b_2 operation 1.
     */
    public void stop() throws MuxerException {
        switch (kind) {
            case 12:
                {
                    m1.a_2 state = (m1.a_2) second;
                    m1.a_2 stopped = m1.a_2.STOPPED;
                    if (state != stopped) {
                        if (state == m1.a_2.STARTED) {
                            try {
                                try {
                                    m.q2_2 muxer = (m.q2_2) first;
                                    u9.p0_2.p(muxer.a);
                                    muxer.a();
                                } catch (Exception e) {
                                    throw new MuxerException("MediaMuxer operation failed", e);
                                }
                            } catch (Throwable e) {
                                // This Throwable catch also sees the MuxerException built just
                                // above, so a failed stop still leaves the state STOPPED before
                                // the error propagates; a repeated stop then becomes a no-op
                                // instead of failing again.
                                second = m1.a_2.STOPPED;
                                throw e;
                            }
                            second = stopped;
                        } else {
                            a3.k_2.e((m1.a_2) second, "Muxer is not started. Current state: ");
                        }
                    }
                    return;
                }
            default:
                {
                    m1.c_2 state = (m1.c_2) second;
                    m1.c_2 stopped = m1.c_2.STOPPED;
                    if (state != stopped) {
                        if (state == m1.c_2.STARTED) {
                            try {
                                m1.b_2 stopOperation = new m1.b_2(this, 1);
                                try {
                                    stopOperation.invoke();
                                } catch (Exception e) {
                                    throw new MuxerException("MediaMuxer operation failed", e);
                                }
                            } catch (Throwable e) {
                                // Same rule as for kind 12: a failure still ends in STOPPED, then
                                // the original exception is rethrown.
                                second = m1.c_2.STOPPED;
                                throw e;
                            }
                            second = stopped;
                        } else {
                            a3.k_2.e((m1.c_2) second, "Muxer is not started. Current state: ");
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Writes one sample only while STARTED and never changes the state. Kind 12 routes through
     * invokeMuxerOperation with o_2 variant 2, other kinds build variant 3 and wrap failures
     * inline, so both paths surface errors as MuxerException.
     */
    public void writeSampleData(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info) throws MuxerException {
        int currentKind = kind;
        switch (currentKind) {
            case 12:
                if ((m1.a_2) second == m1.a_2.STARTED) {
                    invokeMuxerOperation(new com.renravex.guli_notebook.widgets.o_2(this, trackIndex, buffer, info, 2));
                } else {
                    a3.k_2.e((m1.a_2) second, "Muxer is not started. Current state: ");
                }
                return;
            default:
                if ((m1.c_2) second == m1.c_2.STARTED) {
                    com.renravex.guli_notebook.widgets.o_2 writeOperation = new com.renravex.guli_notebook.widgets.o_2(this,
                            trackIndex, buffer, info, 3);
                    try {
                        writeOperation.invoke();
                    } catch (Exception e) {
                        throw new MuxerException("MediaMuxer operation failed", e);
                    }
                } else {
                    a3.k_2.e((m1.c_2) second, "Muxer is not started. Current state: ");
                }
                return;
        }
    }

    // Entries are stored as consecutive name/value pairs.
    public void add(String name, f9.c_2 value) {
        // Grows the array when number + 1 pairs need more slots than its length, with ye_2.a
        // giving the new size. Example: number 3 and length 6 need 8 slots, so the array is
        // copied, the name goes to index 6, the value to 7, and number becomes 4.
        int required = number + 1;
        Object[] entries = (Object[]) first;
        int length = entries.length;
        int requiredLength = required + required;
        if (requiredLength > length) {
            first = Arrays.copyOf(entries, ye_2.a(length, requiredLength));
        }
        Object[] current = (Object[]) first;
        int size = number;
        int index = size + size;
        current[index] = name;
        current[index + 1] = value;
        number = size + 1;
    }

    // Format 0 encodes as JSON, any other value as protobuf.
    public byte[] encode(int format) {
        // format ^ 1 equals 1 only when format is 0, so builder flag j is true for JSON and false
        // otherwise: 0 gives 1, 1 gives 0, 3 gives 2. The builder is then wrapped into request.a,
        // so each call replaces that field on the request held in first.
        m.d3_2 request = (m.d3_2) first;
        ((c0.c_2) second).j = 1 == (format ^ 1);
        c0.c_2 builder = (c0.c_2) second;
        builder.h = Boolean.FALSE;
        request.a = new xg(builder);
        try {
            // ei.b() runs before ei.c is read, and the same registry configures both encoders; the
            // protobuf path also copies its encoder maps into new HashMaps for the writer.
            ei.b();
            ei registry = ei.c;
            if (format == 0) {
                fd payload = new fd(request);
                ma.d_2 jsonConfig = new ma.d_2();
                registry.a(jsonConfig);
                // d is set to true after the registry has configured jsonConfig, so whatever the
                // registry set there is overridden for this call.
                jsonConfig.d = true;
                StringWriter writer = new StringWriter();
                try {
                    ma.e_2 jsonWriter = new ma.e_2(writer, jsonConfig.a, jsonConfig.b, jsonConfig.c, jsonConfig.d);
                    jsonWriter.e(payload);
                    jsonWriter.g();
                    jsonWriter.b.flush();
                } catch (IOException e) {}
                // An IOException while writing is swallowed, so a partial JSON string can be
                // returned; an UnsupportedEncodingException from getBytes is rethrown by the outer
                // catch as UnsupportedOperationException.
                return writer.toString().getBytes("utf-8");
            }
            fd payload = new fd(request);
            v9.p1_2 protoConfig = new v9.p1_2(0);
            registry.a(protoConfig);
            HashMap encoders = new HashMap<>((HashMap) protoConfig.b);
            HashMap valueEncoders = new HashMap<>((HashMap) protoConfig.c);
            v9.m1_2 fallbackEncoder = (v9.m1_2) protoConfig.d;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                v9.o1_2 protoWriter = new v9.o1_2(stream, encoders, valueEncoders, fallbackEncoder);
                // The writer needs an encoder registered for fd; without one ka.b_2 is thrown
                // naming the class. Bytes already written before an IOException are still
                // returned.
                ka.a_2 encoder = (ka.d_2) encoders.get(fd.class);
                if (encoder == null) {
                    throw new ka.b_2("No encoder for ".concat(String.valueOf(fd.class)));
                }
                encoder.a(payload, protoWriter);
            } catch (IOException e) {}
            return stream.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public String a() {
        // Returns the provider's id only when t0_2.t accepts the stored application context and
        // the provider gives a non-null value; every other case yields the empty string, never
        // null.
        if (t0_2.t((Context) second)) {
            String oaid = ((m_2) first).a();
            if (oaid != null) {
                return oaid;
            }
        }
        return "";
    }

    @Override
    public void b(List list) {
        // The list argument is ignored: the owner's factory builds a request for the stored
        // application and the id in number, and the result of its a() goes to the callback.
        o8.b_2 callback = (o8.b_2) first;
        l8.c_2 config = ((g8.h_2) second).c;
        int id = number;
        l8.a_2 factory = config.c;
        Application application = config.b;
        callback.b(factory.a(application, id).a());
    }

    @Override
    public boolean d(Object item) {
        boolean released;
        // Returns an item to the pool under the lock object in second. Releasing an object already
        // among the live slots throws IllegalStateException; the check uses identity, not equals.
        // When every slot is filled the item is not stored and false is returned, so the caller
        // keeps it. Example: array length 2 holding 2 items gives false.
        synchronized (second) {
            Object[] pool = (Object[]) first;
            int size = number;
            released = false;
            for (int i = 0; i < size; i++) {
                if (pool[i] == item) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            int poolSize = number;
            if (poolSize < pool.length) {
                pool[poolSize] = item;
                released = true;
                number = poolSize + 1;
            }
        }
        return released;
    }

    // Searches transport stream packets (188 bytes, sync byte 71) for the target timestamp.
    @Override
    public e4.i_2 e(e4.p_2 input, long targetTimestamp) {
        // Scans at most 112800 bytes from the current position, fewer when less remains, for
        // timestamps of the PCR id in number. Each value goes through the timestamp adjuster in
        // first and is compared with the target; the scan stops at the first packet past the
        // target or within 100000 below it.
        long position = input.getPosition();
        int bytesToSearch = (int) Math.min(112800, input.getLength() - position);
        c3.w_2 buffer = (c3.w_2) second;
        buffer.J(bytesToSearch);
        input.b(0, bytesToSearch, buffer.a);
        int limit = buffer.c;
        long lastPacketEnd = -1L;
        long bestPacketStart = -1L;
        // -9223372036854775807L marks no timestamp here, both as returned by yb_2.a and for
        // bestTimestamp.
        long bestTimestamp = -9223372036854775807L;
        while (buffer.a() >= 188) {
            byte[] data = buffer.a;
            int packetStart;
            // Skips forward to the next sync byte; if none remains, packetStart reaches limit,
            // packetEnd exceeds it and the loop ends.
            for (packetStart = buffer.b; packetStart < limit && data[packetStart] != 71; packetStart++) {}
            int packetEnd = packetStart + 188;
            if (packetEnd > limit) {
                break;
            }
            // yb_2.a reads a timestamp for the PCR id in number from the packet at packetStart.
            long pcrValue = yb_2.a(buffer, packetStart, number);
            if (pcrValue != -9223372036854775807L) {
                long timestamp = ((c3.j0_2) first).b(pcrValue);
                // Example with target 500000 and packet timestamps 100000, 350000, 420000: the
                // first two stay more than 100000 below the target and become the best so far;
                // 420000 + 100000 exceeds the target, so type 0 is returned at that packet's
                // offset. Had the first timestamp already passed the target, type -1 with that
                // timestamp would be returned instead.
                if (timestamp > targetTimestamp) {
                    if (bestTimestamp == -9223372036854775807L) {
                        return new e4.i_2(-1, timestamp, position);
                    }
                    // A timestamp past the target after an earlier candidate points back to the
                    // start of that candidate packet, not the current one.
                    return new e4.i_2(0, -9223372036854775807L, position + bestPacketStart);
                }
                if (100000L + timestamp > targetTimestamp) {
                    return new e4.i_2(0, -9223372036854775807L, position + packetStart);
                }
                bestTimestamp = timestamp;
                bestPacketStart = packetStart;
            }
            // Advances past the whole packet even when it carried no usable timestamp, and records
            // its end for the type -2 result below.
            buffer.M(packetEnd);
            lastPacketEnd = packetEnd;
        }
        // Every timestamp in the window was more than 100000 below the target: report the last one
        // together with the offset just after the last packet scanned. With none found at all,
        // e4.i_2.d is returned.
        if (bestTimestamp != -9223372036854775807L) {
            return new e4.i_2(-2, bestTimestamp, position + lastPacketEnd);
        }
        return e4.i_2.d;
    }

    @Override
    public Object execute() {
        // Runs inside the transport's synchronization guard: forwards the event to store.d with
        // the attempt count in number raised by one and false as the last flag, then returns null
        // since the section yields no value.
        m.d3_2 store = (m.d3_2) first;
        t8.b_2 event = (t8.b_2) second;
        int attempt = number;
        ((z8.e_2) store.d).a(event, attempt + 1, false);
        return null;
    }

    @Override
    public Object f() {
        // Takes the most recently returned item under the same lock as d, so the pool is last-in
        // first-out. The slot is cleared so the array no longer references an item handed out; an
        // empty pool returns null. Example: with A then B stored, f returns B and leaves number at
        // 1.
        Object item;
        synchronized (second) {
            Object[] pool = (Object[]) first;
            int size = number;
            item = null;
            if (size > 0) {
                size--;
                item = pool[size];
                pool[size] = null;
                number--;
            }
        }
        return item;
    }

    /**
     * Writes ids into the caller's map; a null map is left alone. oaid is added only when a()
     * gives non-empty text, and oaid_type always carries the decimal provider code from number,
     * for example "0" when the fallback provider was chosen.
     */
    public void putIds(Map map) {
        if (map == null) {
            return;
        }
        if (!TextUtils.isEmpty(null)) {
            map.put("udid", null);
        }
        String oaid = a();
        if (!TextUtils.isEmpty(oaid)) {
            map.put("oaid", oaid);
        }
        if (!TextUtils.isEmpty(null)) {
            map.put("vaid", null);
        }
        if (!TextUtils.isEmpty(null)) {
            map.put("aaid", null);
        }
        map.put("oaid_type", String.valueOf(number));
    }

    @Override
    public Object get() {
        // Supplies one dependency binding per call: kind 1 covers the per-graph camera controller
        // bindings, kind 2 the graph module, and any other kind the use-case bindings, with number
        // choosing the object to build. An unknown number throws AssertionError. Dependencies come
        // from provider fields of the component objects in first and second, so those providers
        // decide whether the objects are shared.
        int currentKind = kind;
        Object result = null;
        switch (currentKind) {
            case 1:
                {
                    // first is the parent component and second the graph component whose b field
                    // carries the graph values: context, config, processor, state, listener and
                    // backend.
                    c0.e_2 component = (c0.e_2) first;
                    c0.c_2 graphComponent = (c0.c_2) second;
                    jg.c_2 graphValues = (jg.c_2) graphComponent.b;
                    int which = number;
                    switch (which) {
                        case 0:
                            {
                                // Assembles the camera graph from the graph scope, threads, time
                                // source, controller and session factory, plus a surface tracker
                                // b0.r4_2 built here from the parent component's providers rather
                                // than taken from a binding.
                                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) ((sd.b_2) graphComponent.d).get();
                                d0.l_2 threads = (d0.l_2) component.f.get();
                                a0.r1_2 timeSource = (a0.r1_2) component.o.get();
                                a0.l_2 graphConfig = (a0.l_2) graphValues.b;
                                ge_2.a(graphConfig);
                                e0.w_2 graphProcessor = (e0.w_2) graphValues.c;
                                e0.i0_2 graphListener = (e0.i0_2) graphValues.e;
                                b0.g1_2 cameraController = (b0.g1_2) ((sd.b_2) graphComponent.e).get();
                                b0.w2_2 sessionFactory = (b0.w2_2) ((sd.b_2) graphComponent.f).get();
                                c0.e_2 parentComponent = (c0.e_2) graphComponent.c;
                                d0.l_2 parentThreads = (d0.l_2) parentComponent.f.get();
                                a0.l_2 surfaceGraphConfig = (a0.l_2) graphValues.b;
                                ge_2.a(surfaceGraphConfig);
                                e0.h0_2 graphState = (e0.h0_2) graphValues.d;
                                b0.z1 statusMonitor = (b0.z1) parentComponent.p.get();
                                a0.r1_2 parentTimeSource = (a0.r1_2) parentComponent.o.get();
                                b0.r4_2 surfaceTracker = new b0.r4_2(parentThreads, surfaceGraphConfig, graphState,
                                        statusMonitor, parentTimeSource);
                                b0.d4_2 cameraDevices = (b0.d4_2) component.u.get();
                                a0.h0_2 restrictionController = (a0.h0_2) component.z.get();
                                b0.z1 cameraStatusMonitor = (b0.z1) component.p.get();
                                d0.k_2 threadConfig = (d0.k_2) component.m.get();
                                a0.q cameraContext = (a0.q) graphValues.a;
                                b0.n0_2 cameraBackend = (b0.n0_2) graphValues.f;
                                e0.h0_2 listenerState = (e0.h0_2) graphValues.d;
                                b0.g3_2 shutdownHandler = (b0.g3_2) component.A.get();
                                result = new b0.z0_2(scope, threads, timeSource, graphConfig, graphProcessor,
                                        graphListener, cameraController, sessionFactory, surfaceTracker, cameraDevices,
                                        restrictionController, cameraStatusMonitor, threadConfig, cameraContext,
                                        cameraBackend, listenerState, shutdownHandler);
                                break;
                            }
                        case 1:
                            {
                                d0.l_2 threads = (d0.l_2) component.f.get();
                                kotlinx.coroutines.Job parentJob = (kotlinx.coroutines.Job) component.d.get();
                                // A SupervisorJob under the component job means a failed child
                                // coroutine does not cancel its siblings, while cancelling the
                                // parent job still cancels this scope; the dispatcher comes from
                                // threads.h and the name labels its coroutines.
                                result = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(parentJob).plus(
                                        ((kotlin.coroutines.CoroutineContext) threads.h).plus(new kotlinx.coroutines.CoroutineName("CXCP-Camera2Controller"))));
                                break;
                            }
                        case 2:
                            {
                                sd.b_2 cameraProvider = component.g;
                                d0.l_2 threads = (d0.l_2) component.f.get();
                                a0.l_2 graphConfig = (a0.l_2) graphValues.b;
                                ge_2.a(graphConfig);
                                kotlinx.coroutines.Job parentJob = (kotlinx.coroutines.Job) component.d.get();
                                String cameraId = graphConfig.a;
                                // The controller is keyed by the camera id in graphConfig.a.
                                result = new b0.g1_2(cameraProvider, threads, cameraId, parentJob);
                                break;
                            }
                        case 3:
                            {
                                OaidManager baseFactory = (OaidManager) graphComponent.h;
                                OaidManager highSpeedFactory = (OaidManager) graphComponent.i;
                                OaidManager legacyFactory = (OaidManager) graphComponent.j;
                                OaidManager androidPFactory = (OaidManager) graphComponent.k;
                                OaidManager extensionFactory = (OaidManager) graphComponent.l;
                                a0.l_2 graphConfig = (a0.l_2) graphValues.b;
                                ge_2.a(graphConfig);
                                // Session factory choice: mode 2 uses the extension factory only
                                // from SDK 31 and otherwise reports through nc.a_2.j; for other
                                // modes any SDK of 28 or more uses the androidPFactory, even for
                                // high-speed mode 1. Below 28, mode 1 uses the high-speed factory
                                // and the rest the legacy one. Example: mode 1 on SDK 30 yields
                                // the androidPFactory product.
                                int sessionMode = graphConfig.h;
                                if (sessionMode == 2) {
                                    if (Build.VERSION.SDK_INT >= 31) {
                                        result = (b0.w2_2) extensionFactory.get();
                                        break;
                                    }
                                    nc.a_2.j("Cannot use Extension sessions below Android S");
                                    break;
                                }
                                if (Build.VERSION.SDK_INT >= 28) {
                                    result = (b0.w2_2) androidPFactory.get();
                                    break;
                                }
                                if (sessionMode == 1) {
                                    result = (b0.w2_2) highSpeedFactory.get();
                                    break;
                                }
                                result = (b0.w2_2) legacyFactory.get();
                                break;
                            }
                        case 4:
                            {
                                d0.l_2 threads = (d0.l_2) component.f.get();
                                e0.h0_2 graphState = (e0.h0_2) graphValues.d;
                                a0.l_2 graphConfig = (a0.l_2) graphValues.b;
                                ge_2.a(graphConfig);
                                // Cases 4 and 6 build the same type and differ only in the last
                                // argument, 0 here and 1 in case 6.
                                result = new b0.t_2(threads, graphState, graphConfig, 0);
                                break;
                            }
                        case 5:
                            {
                                e0.h0_2 graphState = (e0.h0_2) graphValues.d;
                                d0.l_2 threads = (d0.l_2) component.f.get();
                                result = new b0.s_2(graphState, threads);
                                break;
                            }
                        case 6:
                            {
                                d0.l_2 threads = (d0.l_2) component.f.get();
                                e0.h0_2 graphState = (e0.h0_2) graphValues.d;
                                a0.l_2 graphConfig = (a0.l_2) graphValues.b;
                                ge_2.a(graphConfig);
                                result = new b0.t_2(threads, graphState, graphConfig, 1);
                                break;
                            }
                        case 7:
                            {
                                d0.l_2 threads = (d0.l_2) component.f.get();
                                a0.l_2 graphConfig = (a0.l_2) graphValues.b;
                                ge_2.a(graphConfig);
                                e0.h0_2 graphState = (e0.h0_2) graphValues.d;
                                result = new b0.v_2(threads, graphConfig, graphState);
                                break;
                            }
                        case 8:
                            {
                                d0.l_2 threads = (d0.l_2) component.f.get();
                                a0.l_2 graphConfig = (a0.l_2) graphValues.b;
                                ge_2.a(graphConfig);
                                e0.h0_2 graphState = (e0.h0_2) graphValues.d;
                                b0.x1_2 cameraOpener = (b0.x1_2) component.n.get();
                                a0.r1_2 timeSource = (a0.r1_2) component.o.get();
                                // Combines threads, config and state with the camera opener and
                                // time source from the parent component.
                                result = new b0.o_2(threads, graphConfig, graphState, cameraOpener, timeSource);
                                break;
                            }
                        default:
                            throw new AssertionError(which);
                    }
                    return result;
                }
            case 2:
                {
                    int which = number;
                    Object provided;
                    switch (which) {
                        case 0:
                            {
                                // In kind 2, first is the parent component and second the graph
                                // module whose a field holds the camera context and config; the e
                                // provider is asked twice and both results are passed on.
                                a0.l_2 graphConfig = (a0.l_2) ((c0.d_2) second).a.b;
                                ge_2.a(graphConfig);
                                a0.u_2 metadata = (a0.u_2) ((c0.d_2) second).c.get();
                                e0.w_2 graphProcessor = (e0.w_2) ((c0.d_2) second).e.get();
                                e0.w_2 processorListener = (e0.w_2) ((c0.d_2) second).e.get();
                                e0.h0_2 graphState = (e0.h0_2) ((c0.d_2) second).f.get();
                                e0.i0_2 graphListener = (e0.i0_2) ((c0.d_2) second).h.get();
                                b0.z0_2 cameraGraph = (b0.z0_2) ((c0.d_2) second).g.get();
                                f0.o_2 frameTracker = (f0.o_2) ((c0.d_2) second).k.get();
                                f0.n_2 frameRegistry = (f0.n_2) ((c0.d_2) second).i.get();
                                b0.j0_2 errorHandler = (b0.j0_2) ((c0.e_2) first).r.get();
                                c0.d_2 graphModule = (c0.d_2) second;
                                a0.q cameraContext = (a0.q) graphModule.a.c;
                                f0.c_2 frameDistributor = (f0.c_2) graphModule.o.get();
                                f0.d_2 frameCapture = (f0.d_2) ((c0.d_2) second).p.get();
                                f0.x_2 frameBuffers = (f0.x_2) ((c0.d_2) second).m.get();
                                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) ((c0.d_2) second).n.get();
                                e0.h_2 graphSurfaces = (e0.h_2) ((c0.d_2) second).r.get();
                                provided = new e0.b_2(graphConfig, metadata, graphProcessor, processorListener,
                                        graphState, graphListener, cameraGraph, frameTracker, frameRegistry,
                                        errorHandler, cameraContext, frameDistributor, frameCapture, frameBuffers,
                                        scope, graphSurfaces);
                                break;
                            }
                        case 1:
                            {
                                a0.l_2 graphConfig = (a0.l_2) ((c0.d_2) second).a.b;
                                ge_2.a(graphConfig);
                                a0.e_2 backend = (a0.e_2) ((c0.d_2) second).b.get();
                                String cameraId = graphConfig.a;
                                b0.n0_2 cameraBackend = (b0.n0_2) backend;
                                // The metadata is looked up through the backend's c field by the
                                // camera id in graphConfig.a.
                                provided = cameraBackend.c.d(cameraId);
                                break;
                            }
                        case 2:
                            {
                                f0.a_2 backends = (f0.a_2) ((c0.e_2) first).w.get();
                                ge_2.a((a0.l_2) ((c0.d_2) second).a.b);
                                c0.b_2 backendSelector = (c0.b_2) ((c0.e_2) first).y.get();
                                // The binding is the d field of the backends object from the
                                // parent component.
                                provided = backends.d;
                                ge_2.a(provided);
                                break;
                            }
                        case 3:
                            {
                                d0.l_2 threads = (d0.l_2) ((c0.e_2) first).f.get();
                                hd.d_2 graphModule = ((c0.d_2) second).a;
                                a0.q cameraContext = (a0.q) graphModule.c;
                                a0.l_2 graphConfig = (a0.l_2) graphModule.b;
                                ge_2.a(graphConfig);
                                e0.a0_2 listenerRegistry = (e0.a0_2) ((c0.d_2) second).d.get();
                                List listeners = (List) ((c0.d_2) second).l.get();
                                b0.z1 statusMonitor = (b0.z1) ((c0.e_2) first).p.get();
                                provided = new e0.w_2(threads, cameraContext, graphConfig, listenerRegistry, listeners,
                                        statusMonitor);
                                break;
                            }
                        case 4:
                            provided = new e0.a0_2();
                            break;
                        case 5:
                            {
                                a0.l_2 graphConfig = (a0.l_2) ((c0.d_2) second).a.b;
                                ge_2.a(graphConfig);
                                e0.a0_2 listenerRegistry = (e0.a0_2) ((c0.d_2) second).d.get();
                                f0.o_2 frameTracker = (f0.o_2) ((c0.d_2) second).k.get();
                                // The list starts with the listener registry, then the frame
                                // tracker, then every listener from graphConfig.k, in that order.
                                ArrayList listeners = kotlin.collections.CollectionsKt.arrayListOf(new a0.i1_2[]{listenerRegistry});
                                provided = listeners;
                                listeners.add(frameTracker);
                                listeners.addAll((Collection) graphConfig.k);
                                break;
                            }
                        case 6:
                            {
                                e0.h0_2 graphState = (e0.h0_2) ((c0.d_2) second).f.get();
                                f0.n_2 frameRegistry = (f0.n_2) ((c0.d_2) second).i.get();
                                a0.u_2 metadata = (a0.u_2) ((c0.d_2) second).c.get();
                                d0.j clock = (d0.j) ((c0.d_2) second).j.get();
                                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                                Integer timestampSource = (Integer) ((b0.d1_2) metadata).c(key);
                                if (timestampSource != null) {
                                    timestampSource.intValue();
                                }
                                provided = new f0.o_2(graphState, frameRegistry);
                                break;
                            }
                        case 7:
                            {
                                Object graphStateDefault = e0.h0_2.i;
                                a0.u_2 metadata = (a0.u_2) ((c0.d_2) second).c.get();
                                a0.l_2 graphConfig = (a0.l_2) ((c0.d_2) second).a.b;
                                ge_2.a(graphConfig);
                                c0.e_2 component = (c0.e_2) first;
                                Object lockDefault = f9.g_2.a;
                                component.f.get();
                                f9.g_2 lock = new f9.g_2();
                                pe.a_2 graphProvider = ((c0.d_2) second).g;
                                // Each call creates a new f9.g_2 lock for the state; the graph
                                // provider from the module is passed in without calling get on it.
                                provided = new e0.h0_2(metadata, graphConfig, lock, graphProvider);
                                break;
                            }
                        case 8:
                            {
                                hd.d_2 graphModule = ((c0.d_2) second).a;
                                a0.q cameraContext = (a0.q) graphModule.c;
                                a0.l_2 graphConfig = (a0.l_2) graphModule.b;
                                ge_2.a(graphConfig);
                                a0.e_2 backend = (a0.e_2) ((c0.d_2) second).b.get();
                                c0.b_2 backendSelector = (c0.b_2) ((c0.e_2) first).y.get();
                                e0.w_2 graphProcessor = (e0.w_2) ((c0.d_2) second).e.get();
                                e0.h0_2 graphState = (e0.h0_2) ((c0.d_2) second).f.get();
                                e0.i0_2 graphListener = (e0.i0_2) ((c0.d_2) second).h.get();
                                b0.n0_2 cameraBackend = (b0.n0_2) backend;
                                tc.a_2 componentFactory = cameraBackend.e;
                                // Copies the module's pieces into a new graph-values holder,
                                // builds a child component from it and asks that component's g
                                // provider for the graph. The new graph is added to
                                // cameraBackend.g while holding cameraBackend.f, so every graph
                                // created here is recorded by its backend.
                                jg.c_2 graphValues = new jg.c_2();
                                graphValues.a = cameraContext;
                                graphValues.b = graphConfig;
                                graphValues.c = graphProcessor;
                                graphValues.d = graphState;
                                graphValues.e = graphListener;
                                graphValues.f = cameraBackend;
                                c0.e_2 parentComponent = (c0.e_2) componentFactory.b;
                                provided = (b0.z0_2) ((sd.b_2) new c0.c_2(parentComponent, graphValues).g).get();
                                synchronized (cameraBackend.f) {
                                    cameraBackend.g.add(provided);
                                }
                                ge_2.a(provided);
                                break;
                            }
                        case 9:
                            {
                                e0.h0_2 graphState = (e0.h0_2) ((c0.d_2) second).f.get();
                                pe.a_2 graphProvider = ((c0.d_2) second).g;
                                a0.h0_2 restrictionController = (a0.h0_2) ((c0.e_2) first).z.get();
                                kotlinx.coroutines.flow.StateFlow stateFlow = graphState.e;
                                // The state's e flow is passed alongside the state itself.
                                provided = new e0.i0_2(graphState, graphProvider, restrictionController, stateFlow);
                                break;
                            }
                        case 10:
                            provided = new f0.n_2();
                            break;
                        case 11:
                            {
                                // Measures clock read latencies before creating the clock.
                                long bestNanoDelta = Long.MAX_VALUE;
                                long bestRealtimeDelta = Long.MAX_VALUE;
                                for (int i = 0; i < 3; i++) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    System.currentTimeMillis();
                                    long delta = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                                    if (delta < bestRealtimeDelta) {
                                        bestRealtimeDelta = delta;
                                    }
                                }
                                for (int i = 0; i < 3; i++) {
                                    long nanoTime = System.nanoTime();
                                    SystemClock.elapsedRealtimeNanos();
                                    long nextNanoTime = System.nanoTime();
                                    long delta = nextNanoTime - nanoTime;
                                    if (delta < bestNanoDelta) {
                                        long midpoint = (nanoTime + nextNanoTime) / 2;
                                        bestNanoDelta = delta;
                                    }
                                }
                                provided = new d0.j();
                                break;
                            }
                        case 12:
                            {
                                f0.x_2 frameBuffers = (f0.x_2) ((c0.d_2) second).m.get();
                                e0.w_2 graphProcessor = (e0.w_2) ((c0.d_2) second).e.get();
                                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) ((c0.d_2) second).n.get();
                                provided = new f0.c_2(frameBuffers, graphProcessor, scope);
                                break;
                            }
                        case 13:
                            provided = new f0.x_2();
                            break;
                        case 14:
                            {
                                d0.l_2 threads = (d0.l_2) ((c0.e_2) first).f.get();
                                kotlinx.coroutines.Job parentJob = (kotlinx.coroutines.Job) ((c0.e_2) first).d.get();
                                // Same pattern as the controller scope: a SupervisorJob under the
                                // component job on the threads.h context, named CXCP-Graph.
                                provided = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(parentJob).plus(((kotlin.coroutines.CoroutineContext) threads.h).plus(new kotlinx.coroutines.CoroutineName("CXCP-Graph"))));
                                break;
                            }
                        case 15:
                            {
                                f0.x_2 frameBuffers = (f0.x_2) ((c0.d_2) second).m.get();
                                e0.w_2 graphProcessor = (e0.w_2) ((c0.d_2) second).e.get();
                                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) ((c0.d_2) second).n.get();
                                provided = new f0.d_2(frameBuffers, graphProcessor, scope);
                                break;
                            }
                        case 16:
                            {
                                Object surfacesDefault = e0.h_2.f;
                                e0.w_2 graphProcessor = (e0.w_2) ((c0.d_2) second).e.get();
                                a0.u_2 metadata = (a0.u_2) ((c0.d_2) second).c.get();
                                e0.z_2 surfaceListener = (e0.z_2) ((c0.d_2) second).q.get();
                                e0.a0_2 listenerRegistry = (e0.a0_2) ((c0.d_2) second).d.get();
                                provided = new e0.h_2(graphProcessor, metadata, surfaceListener, listenerRegistry);
                                break;
                            }
                        case 17:
                            provided = new e0.z_2();
                            break;
                        default:
                            throw new AssertionError(which);
                    }
                    return provided;
                }
            default:
                {
                    // In the default kind, first is the camera component, whose a field holds the
                    // app-level config, and second the use-case component that provides each
                    // binding below.
                    w.a_2 cameraComponent = (w.a_2) first;
                    w.b_2 useCaseComponent = (w.b_2) second;
                    int which = number;
                    switch (which) {
                        case 0:
                            {
                                d3.a_2 cameraConfig = useCaseComponent.a;
                                x.e3_2 useCaseManager = (x.e3_2) useCaseComponent.H.get();
                                n0.f0_2 cameraState = (n0.f0_2) useCaseComponent.F.get();
                                n0.e0_2 cameraInfo = (n0.e0_2) useCaseComponent.I.get();
                                x.j3_2 useCaseThreads = (x.j3_2) useCaseComponent.k.get();
                                s.n_2 cameraCallbacks = (s.n_2) useCaseComponent.y.get();
                                result = new s.i_2(cameraConfig, useCaseManager, cameraState, cameraInfo, useCaseThreads,
                                        cameraCallbacks);
                                break;
                            }
                        case 1:
                            {
                                jg.c_2 pipeConfig = cameraComponent.a;
                                jg.c_2 appConfig = cameraComponent.a;
                                a0.b0_2 cameraPipe = (a0.b0_2) pipeConfig.c;
                                ge_2.a(cameraPipe);
                                s.e_2 cameraDevices = (s.e_2) appConfig.e;
                                ge_2.a(cameraDevices);
                                h4_2 componentBuilder = new h4_2(cameraComponent, useCaseComponent, 21, false);
                                s.p0_2 cameraControl = (s.p0_2) useCaseComponent.f.get();
                                x.p1_2 captureControl = (x.p1_2) useCaseComponent.n.get();
                                r7.c_2 controlsBuilder = new r7.c_2(1);
                                controlsBuilder.f(useCaseComponent.p.get());
                                controlsBuilder.f(useCaseComponent.r.get());
                                controlsBuilder.f(useCaseComponent.s.get());
                                controlsBuilder.f(useCaseComponent.l.get());
                                controlsBuilder.f(useCaseComponent.t_3.get());
                                controlsBuilder.f(useCaseComponent.q.get());
                                controlsBuilder.f(useCaseComponent.n.get());
                                controlsBuilder.f(useCaseComponent.u.get());
                                controlsBuilder.f(useCaseComponent.v_3.get());
                                // The nine controls are frozen into a set: none gives the empty
                                // set, one a singleton, more an unmodifiable view of a HashSet, so
                                // controls that are equal collapse into one entry. Example: nine
                                // distinct controls yield a nine-element set.
                                ArrayList controls = controlsBuilder.a;
                                Set controlSet = controls.isEmpty() ? Collections.EMPTY_SET
                                        : controls.size() == 1 ? Collections.singleton(controls.get(0))
                                        : Collections.unmodifiableSet(new HashSet<>(controls));
                                z.a_2 stateController = (z.a_2) useCaseComponent.x.get();
                                s.n_2 cameraCallbacks = (s.n_2) useCaseComponent.y.get();
                                pe.a_2 cameraProvider = useCaseComponent.z;
                                sd.b_2 threadsProvider = useCaseComponent.k;
                                sd.b_2 stateProvider = useCaseComponent.F;
                                n0.d1_2 cameraQuirks = (n0.d1_2) useCaseComponent.D.get();
                                x.j cameraState = (x.j) useCaseComponent.e.get();
                                h0.g0_2 cameraCoordinator = (h0.g0_2) appConfig.f;
                                x.h_2 sessionProcessor = (x.h_2) useCaseComponent.G.get();
                                Context appContext = (Context) appConfig.a;
                                // Display info is obtained from the app context stored in the
                                // camera component's config.
                                x.b1_2 displayInfo = x.b1_2.g.c(appContext);
                                result = new x.e3_2(cameraPipe, cameraDevices, componentBuilder, cameraControl,
                                        captureControl, controlSet, stateController, cameraCallbacks, cameraProvider,
                                        threadsProvider, stateProvider, cameraQuirks, cameraState, cameraCoordinator,
                                        sessionProcessor, appContext, displayInfo);
                                break;
                            }
                        case 2:
                            {
                                x.j cameraState = (x.j) useCaseComponent.e.get();
                                result = new s.q0_2(cameraState);
                                break;
                            }
                        case 3:
                            {
                                d3.a_2 cameraConfig = useCaseComponent.a;
                                a0.u_2 metadata = (a0.u_2) useCaseComponent.d.get();
                                result = new x.j(cameraConfig, metadata);
                                break;
                            }
                        case 4:
                            {
                                a0.b0_2 cameraPipe = (a0.b0_2) cameraComponent.a.c;
                                ge_2.a(cameraPipe);
                                d3.a_2 cameraConfig = useCaseComponent.a;
                                // If reading the metadata throws DoNotDisturbException, the binding yields null.
                                // The message is logged only when r9_2.f() is true.
                                try {
                                    result = f0.b_2.b(cameraPipe.b(), cameraConfig.a);
                                } catch (DoNotDisturbException e) {
                                    if (r9_2.f()) {
                                        Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                                    }
                                }
                                break;
                            }
                        case 5:
                            {
                                a0.u_2 metadata = (a0.u_2) useCaseComponent.d.get();
                                x.w1 flashControl = (x.w1) useCaseComponent.l.get();
                                x.j3_2 useCaseThreads = (x.j3_2) useCaseComponent.k.get();
                                x.t0_2 requestControl = (x.t0_2) useCaseComponent.m.get();
                                result = new x.p1_2(metadata, flashControl, useCaseThreads, requestControl);
                                break;
                            }
                        case 6:
                            {
                                x.j cameraState = (x.j) useCaseComponent.e.get();
                                u.a_2 quirks = (u.a_2) useCaseComponent.j.get();
                                boolean autoFlashFails = quirks.a().a(ImageCaptureFailWithAutoFlashQuirk.class);
                                // The flash setting passed on is v.a_2.b when the global quirk
                                // list holds CrashWhenTakingPhotoWithAutoFlashAEModeQuirk or the
                                // camera's own quirks report ImageCaptureFailWithAutoFlashQuirk;
                                // otherwise it is v.a_2.d.
                                v.a_2 flashMode = DeviceQuirks.INSTANCE.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null
                                        || autoFlashFails ? v.a_2.b : v.a_2.d;
                                x.j3_2 useCaseThreads = (x.j3_2) useCaseComponent.k.get();
                                result = new x.w1(cameraState, flashMode, useCaseThreads);
                                break;
                            }
                        case 7:
                            {
                                a0.u_2 metadata = (a0.u_2) useCaseComponent.d.get();
                                t.i_2 streamSizes = (t.i_2) useCaseComponent.i.get();
                                result = new u.a_2(metadata, streamSizes);
                                break;
                            }
                        case 8:
                            {
                                StreamConfigurationMap map = (StreamConfigurationMap) useCaseComponent.g.get();
                                v.g_2 outputSizes = (v.g_2) useCaseComponent.h.get();
                                result = new t.i_2(map, outputSizes);
                                break;
                            }
                        case 9:
                            {
                                a0.u_2 metadata = (a0.u_2) useCaseComponent.d.get();
                                // Without metadata the binding yields null; otherwise it is the
                                // SCALER_STREAM_CONFIGURATION_MAP entry read through b0.d1_2.
                                if (metadata != null) {
                                    CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                                    result = (StreamConfigurationMap) ((b0.d1_2) metadata).c(key);
                                }
                                break;
                            }
                        case 10:
                            {
                                a0.u_2 metadata = (a0.u_2) useCaseComponent.d.get();
                                StreamConfigurationMap map = (StreamConfigurationMap) useCaseComponent.g.get();
                                result = new v.g_2(metadata);
                                break;
                            }
                        case 11:
                            {
                                d3.a_2 cameraConfig = useCaseComponent.a;
                                Executor executor = ((n0.e_2) cameraComponent.a.b).a;
                                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.ExecutorsKt.from(executor);
                                // SupervisorJob(null) has no parent, so this scope is cancelled
                                // only through its own job; the dispatcher wraps the camera
                                // component's executor. Example: if cameraConfig.a is "0", the
                                // scope is named CXCP-UseCase-0.
                                kotlin.coroutines.CoroutineContext coroutineContext = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(dispatcher);
                                String scopeName = "CXCP-UseCase-" + cameraConfig.a;
                                kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(coroutineContext.plus(new kotlinx.coroutines.CoroutineName(scopeName)));
                                result = new x.j3_2(scope, executor, dispatcher);
                                break;
                            }
                        case 12:
                            result = new x.t0_2();
                            break;
                        case 13:
                            {
                                t.g_2 zoomCompat = (t.g_2) useCaseComponent.o.get();
                                result = new x.c1_2(zoomCompat);
                                break;
                            }
                        case 14:
                            {
                                x.j cameraState = (x.j) useCaseComponent.e.get();
                                x.j3_2 useCaseThreads = (x.j3_2) useCaseComponent.k.get();
                                x.t0_2 requestControl = (x.t0_2) useCaseComponent.m.get();
                                result = new t.g_2(cameraState, useCaseThreads, requestControl);
                                break;
                            }
                        case 15:
                            {
                                x.j cameraState = (x.j) useCaseComponent.e.get();
                                x.w1 flashControl = (x.w1) useCaseComponent.l.get();
                                x.j3_2 useCaseThreads = (x.j3_2) useCaseComponent.k.get();
                                x.f2_2 torchControl = (x.f2_2) useCaseComponent.q.get();
                                u.a_2 quirks = (u.a_2) useCaseComponent.j.get();
                                // Chooses v.a_2.j when the camera quirks include
                                // TorchFlashRequiredFor3aUpdateQuirk, otherwise v.a_2.h.
                                v.a_2 torchMode = quirks.a().a(TorchFlashRequiredFor3aUpdateQuirk.class) ? v.a_2.j : v.a_2.h;
                                result = new x.i1_2(cameraState, flashControl, useCaseThreads, torchControl, torchMode);
                                break;
                            }
                        case 16:
                            {
                                x.j cameraState = (x.j) useCaseComponent.e.get();
                                x.w1 flashControl = (x.w1) useCaseComponent.l.get();
                                x.j3_2 useCaseThreads = (x.j3_2) useCaseComponent.k.get();
                                result = new x.f2_2(cameraState, flashControl, useCaseThreads);
                                break;
                            }
                        case 17:
                            {
                                x.j cameraState = (x.j) useCaseComponent.e.get();
                                u.a_2 quirks = (u.a_2) useCaseComponent.j.get();
                                // Chooses v.a_2.c when AfRegionFlipHorizontallyQuirk is present,
                                // otherwise v.a_2.f; the metering compat object comes from the
                                // use-case component's b().
                                v.a_2 regionMode = quirks.a().a(AfRegionFlipHorizontallyQuirk.class) ? v.a_2.c : v.a_2.f;
                                x.w1 flashControl = (x.w1) useCaseComponent.l.get();
                                x.j3_2 useCaseThreads = (x.j3_2) useCaseComponent.k.get();
                                t.k_2 meteringCompat = useCaseComponent.b();
                                result = new x.l1_2(cameraState, regionMode, flashControl, useCaseThreads, meteringCompat);
                                break;
                            }
                        case 18:
                            {
                                x.i1_2 focusControl = (x.i1_2) useCaseComponent.r.get();
                                x.j3_2 useCaseThreads = (x.j3_2) useCaseComponent.k.get();
                                result = new x.c2_2(focusControl, useCaseThreads);
                                break;
                            }
                        case 19:
                            result = new x.k3_2();
                            break;
                        case 20:
                            {
                                t.k_2 meteringCompat = useCaseComponent.b();
                                result = new x.m3_2(meteringCompat);
                                break;
                            }
                        case 21:
                            {
                                t.a_2 stateCompat = (t.a_2) useCaseComponent.w.get();
                                x.j3_2 useCaseThreads = (x.j3_2) useCaseComponent.k.get();
                                x.t0_2 requestControl = (x.t0_2) useCaseComponent.m.get();
                                result = new z.a_2(stateCompat, useCaseThreads, requestControl);
                                break;
                            }
                        case 22:
                            result = new t.a_2();
                            break;
                        case 23:
                            result = new s.n_2();
                            break;
                        case 24:
                            {
                                x.j cameraState = (x.j) useCaseComponent.e.get();
                                d3.a_2 cameraConfig = useCaseComponent.a;
                                s.n_2 cameraCallbacks = (s.n_2) useCaseComponent.y.get();
                                s.d_2 cameraControls = (s.d_2) useCaseComponent.A.get();
                                x.f_2 encoderProfiles = (x.f_2) useCaseComponent.B.get();
                                x.l1_2 focusMetering = (x.l1_2) useCaseComponent.s.get();
                                u.a_2 quirks = (u.a_2) useCaseComponent.j.get();
                                n0.d1_2 cameraQuirks = (n0.d1_2) useCaseComponent.D.get();
                                t.i_2 streamSizes = (t.i_2) useCaseComponent.i.get();
                                y.d_2 cameraInfoCompat = (y.d_2) useCaseComponent.E.get();
                                nd.d0_2 cameraBackend = useCaseComponent.b;
                                result = new s.g_2(cameraState, cameraConfig, cameraCallbacks, cameraControls,
                                        encoderProfiles, focusMetering, quirks, cameraQuirks, streamSizes,
                                        cameraInfoCompat, cameraBackend);
                                break;
                            }
                        case 25:
                            {
                                x.m3_2 zoomControl = (x.m3_2) useCaseComponent.v_3.get();
                                x.c1_2 evControl = (x.c1_2) useCaseComponent.p.get();
                                x.f2_2 torchControl = (x.f2_2) useCaseComponent.q.get();
                                x.p1_2 captureControl = (x.p1_2) useCaseComponent.n.get();
                                result = new s.d_2(zoomControl, evControl, torchControl, captureControl);
                                break;
                            }
                        case 26:
                            result = new x.f_2();
                            break;
                        case 27:
                            {
                                String cameraId = (String) useCaseComponent.C.get();
                                u.a_2 quirks = (u.a_2) useCaseComponent.j.get();
                                n0.c2_2 quirkSet = quirks.a();
                                result = new s.a0_2(cameraId, quirkSet);
                                break;
                            }
                        case 28:
                            {
                                d3.a_2 cameraConfig = useCaseComponent.a;
                                // Case 28 returns the cameraConfig.a value itself rather than
                                // building a new object.
                                result = cameraConfig.a;
                                ge_2.a(result);
                                break;
                            }
                        case 29:
                            {
                                f0.b_2 cameraMetadata = cameraComponent.a();
                                result = new y.d_2(cameraMetadata);
                                break;
                            }
                        case 30:
                            {
                                x.f_2 encoderProfiles = (x.f_2) useCaseComponent.B.get();
                                x.t0_2 requestControl = (x.t0_2) useCaseComponent.m.get();
                                d3.a_2 cameraConfig = useCaseComponent.a;
                                u.a_2 quirks = (u.a_2) useCaseComponent.j.get();
                                s.p0_2 cameraControl = (s.p0_2) useCaseComponent.f.get();
                                v.j streamUseCase = useCaseComponent.a();
                                a0.u_2 metadata = (a0.u_2) useCaseComponent.d.get();
                                jg.c_2 appConfig = cameraComponent.a;
                                h0.g0_2 cameraCoordinator = (h0.g0_2) appConfig.f;
                                // The session processor also takes the coordinator and backend
                                // stored in the camera component's config.
                                nd.d0_2 cameraBackend = (nd.d0_2) appConfig.d;
                                ge_2.a(cameraBackend);
                                result = new x.h_2(encoderProfiles, requestControl, cameraConfig, quirks, cameraControl,
                                        streamUseCase, metadata, cameraCoordinator, cameraBackend);
                                break;
                            }
                        case 31:
                            {
                                x.j cameraState = (x.j) useCaseComponent.e.get();
                                x.c1_2 evControl = (x.c1_2) useCaseComponent.p.get();
                                x.i1_2 focusControl = (x.i1_2) useCaseComponent.r.get();
                                x.l1_2 focusMetering = (x.l1_2) useCaseComponent.s.get();
                                x.c2_2 stillCapture = (x.c2_2) useCaseComponent.t_3.get();
                                x.f2_2 torchControl = (x.f2_2) useCaseComponent.q.get();
                                x.p1_2 captureControl = (x.p1_2) useCaseComponent.n.get();
                                x.m3_2 zoomControl = (x.m3_2) useCaseComponent.v_3.get();
                                s.p0_2 cameraControl = (s.p0_2) useCaseComponent.f.get();
                                z.a_2 stateController = (z.a_2) useCaseComponent.x.get();
                                x.e3_2 useCaseManager = (x.e3_2) useCaseComponent.H.get();
                                x.j3_2 useCaseThreads = (x.j3_2) useCaseComponent.k.get();
                                x.k3_2 vendorControl = (x.k3_2) useCaseComponent.u.get();
                                // Builds the top-level control from many of the control bindings
                                // above, so asking for it resolves those bindings as well.
                                result = new s.c_2(cameraState, evControl, focusControl, focusMetering, stillCapture,
                                        torchControl, captureControl, zoomControl, cameraControl, stateController,
                                        useCaseManager, useCaseThreads, vendorControl);
                                break;
                            }
                        default:
                            throw new AssertionError(which);
                    }
                    return result;
                }
        }
    }

    /**
     * Adds a track only while CONFIGURED and returns the muxer's index; otherwise a3.k_2.e is
     * called and 0 returned. A format whose mime starts with video/, compared case-sensitively,
     * gets the fps from setCaptureFps when it is above 0: kind 12 writes capture-rate, other kinds
     * time-lapse-enable 1 and time-lapse-fps. Example: fps 120 and video/avc give capture-rate
     * 120; an audio/ format is left unchanged.
     */
    public int addTrack(MediaFormat format) throws MuxerException {
        switch (kind) {
            case 12:
                {
                    int trackIndex;
                    if ((m1.a_2) second == m1.a_2.CONFIGURED) {
                        String mime = format.getString("mime");
                        if (mime != null ? kotlin.text.StringsKt.startsWith(mime, "video/", false) : false) {
                            int captureFps = number;
                            if (captureFps > 0) {
                                format.setInteger("capture-rate", captureFps);
                            }
                        }
                        // Kind 12 adds the track through b0.a_2 operation 9 inside
                        // invokeMuxerOperation and unboxes the result as the track index.
                        trackIndex = ((Number) invokeMuxerOperation(new b0.a_2(9, this, format))).intValue();
                    } else {
                        a3.k_2.e((m1.a_2) second, "Muxer is not configured. Current state: ");
                        trackIndex = 0;
                    }
                    return trackIndex;
                }
            default:
                {
                    int trackIndex;
                    if ((m1.c_2) second == m1.c_2.CONFIGURED) {
                        String mime = format.getString("mime");
                        if ((mime != null ? kotlin.text.StringsKt.startsWith(mime, "video/", false) : false) && number > 0) {
                            format.setInteger("time-lapse-enable", 1);
                            format.setInteger("time-lapse-fps", number);
                        }
                        try {
                            MediaMuxer muxer = (MediaMuxer) first;
                            trackIndex = muxer.addTrack(format);
                        } catch (Exception e) {
                            throw new MuxerException("MediaMuxer operation failed", e);
                        }
                    } else {
                        a3.k_2.e((m1.c_2) second, "Muxer is not configured. Current state: ");
                        trackIndex = 0;
                    }
                    return trackIndex;
                }
        }
    }

    @Override
    public void j() {
        // Resets the scan buffer to the shared empty array with length 0, dropping any bytes read
        // by e.
        c3.w_2 buffer = (c3.w_2) second;
        byte[] empty = c3.m0_2.b;
        buffer.K(empty, empty.length);
    }

    /**
     * Applies m.j1_2.a to the current drawable and then the tint held in second using the view's
     * current drawable state; without a drawable nothing happens, and a null tint skips the second
     * step.
     */
    public void applyImageTint() {
        ImageView view = (ImageView) first;
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            m.j1_2.a(drawable);
        }
        if (drawable != null) {
            m.q2_2 tint = (m.q2_2) second;
            if (tint != null) {
                m.u_2.d(drawable, tint, view.getDrawableState());
            }
        }
    }

    /**
     * Checking second both before and after ea.h1_2.b, which is given this builder, means a
     * duplicate recorded earlier or during the build throws when throwOnDuplicate is true; with
     * false the map is returned regardless.
     */
    public ea.h1_2 build(boolean throwOnDuplicate) {
        if (throwOnDuplicate) {
            ea.n0_2 duplicate = (ea.n0_2) second;
            if (duplicate != null) {
                throw duplicate.a();
            }
        }
        ea.h1_2 map = ea.h1_2.b(number, (Object[]) first, this);
        if (throwOnDuplicate) {
            ea.n0_2 duplicate = (ea.n0_2) second;
            if (duplicate != null) {
                throw duplicate.a();
            }
        }
        return map;
    }

    @Override
    public void m(List firstList, List secondList, List thirdList) {
        // Same work as b: the three lists are ignored, and the request built from the stored
        // application and id goes to the callback.
        l8.c_2 config = ((g8.h_2) second).c;
        int id = number;
        l8.a_2 factory = config.c;
        Application application = config.b;
        h8.c_2 request = factory.a(application, id);
        ((o8.b_2) first).b(request.a());
    }

    // Moves the cached index to the last entry whose key is not greater than the given key.
    public Object findValue(int key) {
        SparseArray entries = (SparseArray) first;
        // -1 from the constructor means no cached position yet, so the walk starts at index 0.
        if (number == -1) {
            number = 0;
        }
        // Walks back while key is below the cached entry's key, then forward while the next key is
        // not above key. Example: keys 0, 1000, 5000 with number 2 and key 1200: one step back
        // because 1200 < 5000, no forward step since 1200 < 5000, so the value under 1000 is
        // returned. A key below every key ends at index 0 and returns the first value.
        while (true) {
            int index = number;
            if (index <= 0 || key >= entries.keyAt(index)) {
                break;
            }
            number--;
        }
        while (number < entries.size() - 1 && key >= entries.keyAt(number + 1)) {
            number++;
        }
        // The cached index survives between calls, so lookups of nearby keys take few steps; the
        // array must hold at least one entry for valueAt to succeed.
        return entries.valueAt(number);
    }

    public s3.c0_2 buildRequest(int method, String sessionId, Map headers, Uri uri) {
        s3.n_2 client;
        // number++ hands the current value to the header builder and then advances it, so each
        // built request gets the next sequence number, starting at 0 for a new sender.
        me.s_2 headersBuilder = new me.s_2((client = (s3.n_2) second).c, sessionId, number++);
        // An Authorization header is added only when client.n is set, and client.j must then be
        // non-null. If computing it throws z2.e0_2, the error goes to s3.n_2.a and the request is
        // still built without that header.
        if (client.n != null) {
            Objects.requireNonNull(client.j);
            try {
                headersBuilder.g("Authorization", client.n.c(client.j, uri, method));
            } catch (z2.e0_2 e) {
                s3.n_2.a(client, new androidx.datastore.preferences.protobuf.n_2(e));
            }
        }
        // Caller headers are added after the generated sequence, session and authorization
        // headers.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            headersBuilder.g((String) entry.getKey(), (String) entry.getValue());
        }
        // The request body is always the empty string.
        return new s3.c0_2(uri, method, new s3.o_2(headersBuilder), "");
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Reads the styled attributes for the view through the p0_2 wrapper, passes them to
        // ViewCompat.saveAttributeDataForStyleable, and recycles them in finally even when
        // applying them fails.
        ImageView view = (ImageView) first;
        Context context = view.getContext();
        int[] styleable = h.a_2.f;
        com.xiaomi.push.service.p0_2 tintArray = com.xiaomi.push.service.p0_2.S(context, attrs, styleable, defStyleAttr);
        TypedArray attributes = (TypedArray) tintArray.c;
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), styleable, attrs, (TypedArray) tintArray.c, defStyleAttr, 0);
        try {
            Drawable drawable = view.getDrawable();
            // A source resource at index 1 is loaded only when the view has no drawable yet; -1
            // marks the attribute as absent.
            if (drawable == null) {
                int resourceId = attributes.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = pa_2.a(view.getContext(), resourceId);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                m.j1_2.a(drawable);
            }
            // The tint list at index 2 and the tint mode at index 3 are applied only when set; the
            // mode int goes through m.j1_2.b with null as the fallback.
            if (attributes.hasValue(2)) {
                view.setImageTintList(tintArray.L(2));
            }
            if (attributes.hasValue(3)) {
                view.setImageTintMode(m.j1_2.b(attributes.getInt(3, -1), null));
            }
        } finally {
            tintArray.V();
        }
    }

    public void put(Object key, Object value) {
        // Same pair layout as add, but growth is sized by ea.g0_2.e and ea.r_2.c is called with
        // the key and value before storing. Example: number 4 needs 10 slots; with length 8 the
        // array is copied first, then the key lands at 8 and the value at 9.
        int required = (number + 1) * 2;
        Object[] entries = (Object[]) first;
        if (required > entries.length) {
            first = Arrays.copyOf(entries, ea.g0_2.e(entries.length, required));
        }
        ea.r_2.c(key, value);
        Object[] current = (Object[]) first;
        int size = number;
        int index = size * 2;
        current[index] = key;
        current[index + 1] = value;
        number = size + 1;
    }

    public void putAll(Set set) {
        if (set != null) {
            // Grows once for all incoming entries before the loop, so the per-entry put calls need
            // no further copy when ea.g0_2.e returns at least the required size. Example: 3 stored
            // pairs plus 4 entries need 14 slots.
            int size = number;
            int required = (set.size() + size) * 2;
            Object[] entries = (Object[]) first;
            if (required > entries.length) {
                first = Arrays.copyOf(entries, ea.g0_2.e(entries.length, required));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Once RELEASED nothing happens. Any Throwable while closing is swallowed, and first is nulled
     * and the state set to RELEASED regardless, so a failing close does not escape and later state
     * checks see RELEASED. Kind 12 closes its wrapper only when its b flag is false; other kinds
     * release the MediaMuxer.
     */
    public void release() {
        switch (kind) {
            case 12:
                if ((m1.a_2) second != m1.a_2.RELEASED) {
                    try {
                        m.q2_2 muxer = (m.q2_2) first;
                        if (muxer != null && !muxer.b) {
                            muxer.a();
                        }
                    } catch (Throwable e) {}
                    first = null;
                    second = m1.a_2.RELEASED;
                }
                return;
            default:
                if ((m1.c_2) second != m1.c_2.RELEASED) {
                    try {
                        MediaMuxer muxer = (MediaMuxer) first;
                        if (muxer != null) {
                            muxer.release();
                        }
                    } catch (Throwable e) {}
                    first = null;
                    second = m1.c_2.RELEASED;
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Kind 14 prints number as resCode, first as a HashMap and second as the response text;
        // every other kind falls back to Object's form.
        switch (kind) {
            case 14:
                return String.format("resCode = %1$d, headers = %2$s, response = %3$s", Integer.valueOf(number),
                        ((HashMap) first).toString(), (String) second);
            default:
                return super.toString();
        }
    }

    // Resends the last request with its custom headers and a new sequence number.
    public void retransmitLastRequest() {
        // Requires that sendRequest has run, since first holds the last request; otherwise
        // requireNonNull throws.
        Objects.requireNonNull((s3.c0_2) first);
        ea.m0_2 lastHeaders = ((s3.c0_2) first).c.a;
        HashMap headers = new HashMap<>();
        ea.r1_2 iterator = ((ea.f1_2) lastHeaders.d.keySet()).i_3();
        while (true) {
            ea.j0_2 names = (ea.j0_2) iterator;
            if (!names.hasNext()) {
                break;
            }
            String name = (String) names.next();
            // CSeq, Session and Authorization are produced again by buildRequest from the counter,
            // client.k and client.n, and User-Agent is also left out; every other header name is
            // copied with the value from ea.r_2.j.
            if (!name.equals("CSeq") && !name.equals("User-Agent") && !name.equals("Session") && !name.equals("Authorization")) {
                headers.put(name, (String) ea.r_2.j(lastHeaders.g(name)));
            }
        }
        s3.c0_2 lastRequest = (s3.c0_2) first;
        // The copy keeps the original method and URI but takes a new sequence number from number
        // through buildRequest.
        sendRequest(buildRequest(lastRequest.b, ((s3.n_2) second).k, headers, lastRequest.a));
    }

    public void sendRequest(s3.c0_2 request) {
        // CSeq must be present and numeric. A missing header fails at requireNonNull with
        // NullPointerException; a non-numeric one fails with NumberFormatException.
        String cseq = request.c.b("CSeq");
        Objects.requireNonNull(cseq);
        int sequenceNumber = Integer.parseInt(cseq);
        // The request is registered in client.f under its sequence number before it is written,
        // and u9.p0_2.p receives whether that number was still free; afterwards first remembers
        // the request for retransmitLastRequest.
        s3.n_2 client = (s3.n_2) second;
        SparseArray pendingRequests = client.f;
        u9.p0_2.p(pendingRequests.get(sequenceNumber) == null);
        pendingRequests.append(sequenceNumber, request);
        ea.c1_2 messageLines = s3.b0_2.f(request);
        // s3.b0_2.f turns the request into message lines that client.i.b writes out.
        client.i.b(messageLines);
        first = request;
    }

    /**
     * Stores a positive fps in number while CONFIGURED, for addTrack to apply to video tracks, so
     * it must come before addTrack. Zero or a negative value goes to w_2.q (kind 12) or nc.a_2.j
     * and leaves number unchanged; other states go to a3.k_2.e.
     */
    public void setCaptureFps(int captureFps) {
        switch (kind) {
            case 12:
                if ((m1.a_2) second == m1.a_2.CONFIGURED) {
                    if (captureFps > 0) {
                        number = captureFps;
                    } else {
                        com.renravex.guli_notebook.w_2.q("captureFps must be positive");
                    }
                } else {
                    a3.k_2.e((m1.a_2) second, "Muxer is not configured. Current state: ");
                }
                return;
            default:
                if ((m1.c_2) second == m1.c_2.CONFIGURED) {
                    if (captureFps > 0) {
                        number = captureFps;
                    } else {
                        nc.a_2.j("captureFps must be positive");
                    }
                } else {
                    a3.k_2.e((m1.c_2) second, "Muxer is not configured. Current state: ");
                }
                return;
        }
    }

    /**
     * Only allowed while CONFIGURED. Kind 12 passes the wrapper's negated a flag to u9.p0_2.p and
     * hands d3.h_2(degrees) to its d object; other kinds call MediaMuxer.setOrientationHint
     * directly.
     */
    public void setOrientationHint(int degrees) {
        switch (kind) {
            case 12:
                if ((m1.a_2) second == m1.a_2.CONFIGURED) {
                    m.q2_2 muxer = (m.q2_2) first;
                    u9.p0_2.p(!muxer.a);
                    ((o5.e_2) muxer.d).a(new d3.h_2(degrees));
                } else {
                    a3.k_2.e((m1.a_2) second, "Muxer is not configured. Current state: ");
                }
                return;
            default:
                if ((m1.c_2) second == m1.c_2.CONFIGURED) {
                    MediaMuxer muxer = (MediaMuxer) first;
                    muxer.setOrientationHint(degrees);
                } else {
                    a3.k_2.e((m1.c_2) second, "Muxer is not configured. Current state: ");
                }
                return;
        }
    }

    /**
     * A null sequence fails at requireNonNull; the returned list is read-only.
     */
    public List splitToList(CharSequence sequence) {
        // da.n_2 walks the sequence using the matcher kept in the strategy; every piece is
        // collected into a new list before wrapping, so later reads do not rescan the input.
        Objects.requireNonNull(sequence);
        da.c_2 matcher = (da.c_2) ((b1.d_2) second).b;
        da.n_2 parts = new da.n_2(this, sequence, matcher);
        ArrayList list = new ArrayList<>();
        while (parts.hasNext()) {
            list.add((String) parts.next());
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Moves CONFIGURED to STARTED; when already STARTED nothing happens, and any other state goes
     * to a3.k_2.e. The state changes only after the start operation returns, so a failing start
     * leaves it CONFIGURED and it can be retried, unlike stop, which always ends in STOPPED.
     */
    public void start() throws MuxerException {
        switch (kind) {
            case 12:
                {
                    m1.a_2 state = (m1.a_2) second;
                    m1.a_2 started = m1.a_2.STARTED;
                    if (state != started) {
                        if (state == m1.a_2.CONFIGURED) {
                            // Kind 12 starts through b0.l1_2 operation 14; a failure propagates
                            // from invokeMuxerOperation before the state is changed.
                            invokeMuxerOperation(new b0.l1_2(14, this));
                            second = started;
                        } else {
                            a3.k_2.e((m1.a_2) second, "Muxer is not configured. Current state: ");
                        }
                    }
                    return;
                }
            default:
                {
                    m1.c_2 state = (m1.c_2) second;
                    m1.c_2 started = m1.c_2.STARTED;
                    if (state != started) {
                        if (state == m1.c_2.CONFIGURED) {
                            m1.b_2 startOperation = new m1.b_2(this, 0);
                            try {
                                startOperation.invoke();
                            } catch (Exception e) {
                                throw new MuxerException("MediaMuxer operation failed", e);
                            }
                            second = started;
                        } else {
                            a3.k_2.e((m1.c_2) second, "Muxer is not configured. Current state: ");
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public boolean a_6() {
        // Delegates to the id provider chosen by the Context constructor.
        return ((m_2) first).a_6();
    }

    /**
     * Sets only kind; first, second and number keep their defaults of null, null and 0, and the
     * marker byte only selects this overload.
     */
    public OaidManager(byte marker, int kind) {
        this.kind = kind;
    }

    /**
     * Fills every slot directly with no checks, for any kind.
     */
    public OaidManager(int number, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Kind 18: first holds the request and second a fresh c0.c_2 builder that encode configures
     * and attaches on each call; ei.b() runs here as well as in encode.
     */
    public OaidManager(m.d3_2 request, int format) {
        kind = 18;
        second = new c0.c_2(3);
        first = request;
        ei.b();
        number = format;
    }

    /**
     * Kind 17: eight slots hold four name/value pairs before add or put must grow the array.
     */
    public OaidManager() {
        kind = 17;
        first = new Object[8];
        number = 0;
    }

    /**
     * Kind 16: response code in number, headers in first, body text in second.
     */
    public OaidManager(int responseCode, s3.o_2 headers, String body) {
        kind = 16;
        number = responseCode;
        first = headers;
        second = body;
    }

    /**
     * Kind 11: the view used by applyImageTint and loadFromAttributes; second, the tint, starts
     * null.
     */
    public OaidManager(ImageView view) {
        kind = 11;
        number = 0;
        first = view;
    }

    /**
     * Kind 20: an empty SparseArray for findValue, with number -1 meaning no cached index yet;
     * second holds the owner.
     */
    public OaidManager(w3.i0_2 owner) {
        kind = 20;
        first = new SparseArray<>();
        second = owner;
        number = -1;
    }

    /**
     * Kind 10: the PCR packet id and timestamp adjuster for e, plus a scan buffer that e fills and
     * j resets.
     */
    public OaidManager(int pcrPid, c3.j0_2 timestampAdjuster) {
        kind = 10;
        number = pcrPid;
        first = timestampAdjuster;
        second = new c3.w_2();
    }

    /**
     * Kind 9: second holds a new f7.f0_2 whose b is a fresh f9.g_2, and number starts at 1.
     */
    public OaidManager(e3.g_2 source) {
        kind = 9;
        f7.f0_2 holder = new f7.f0_2();
        holder.b = new f9.g_2();
        second = holder;
        first = source;
        number = 1;
    }

    /**
     * Kind 3 splitter: second keeps the strategy whose b is the matcher read by splitToList, first
     * starts as da.d_2.b and number as Integer.MAX_VALUE.
     */
    public OaidManager(b1.d_2 strategy) {
        kind = 3;
        second = strategy;
        first = da.d_2.b;
        number = Integer.MAX_VALUE;
    }

    /**
     * Kind 7: the callback, owner and id used by b and m; the boolean only selects this overload.
     */
    public OaidManager(o8.b_2 callback, g8.h_2 owner, int id, boolean marker) {
        kind = 7;
        first = callback;
        second = owner;
        number = id;
    }

    /**
     * Kind 15: request sender for client; number starts at 0, the first sequence number
     * buildRequest hands out, and first stays null until sendRequest runs.
     */
    public OaidManager(s3.n_2 client) {
        kind = 15;
        second = client;
    }

    /**
     * Kind 5 builds a pool of size slots with a fresh lock object for d and f; a size of 0 or less
     * goes to w_2.q and then throw null, which throws NullPointerException, so no pool is built.
     * Any other kind gets room for size name/value pairs, for example size 4 gives 8 slots.
     */
    public OaidManager(int size, int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                if (size <= 0) {
                    com.renravex.guli_notebook.w_2.q("The max pool size must be > 0");
                    throw null;
                }
                first = new Object[size];
                second = new Object();
                return;
            default:
                first = new Object[size * 2];
                number = 0;
                return;
        }
    }

    /**
     * Kind 6: second is produced by a8.c_2.a from 150 and a tc.a_2 that refers back to this
     * instance; first keeps the source.
     */
    public OaidManager(f7.p_2 source) {
        kind = 6;
        second = a8.c_2.a(150, new tc.a_2(16, this));
        first = source;
    }

    /**
     * Kind 8: source in first, id in number and name in second.
     */
    public OaidManager(z2.p_2 source, int id, String name) {
        kind = 8;
        first = source;
        number = id;
        second = name;
    }
}
