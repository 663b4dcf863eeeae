/*
 * Packs many unrelated small roles into one class. The int type set at construction picks the role
 * and what target holds. Most instance methods cast target to the type they need, so calling a
 * method meant for another role fails with a ClassCastException. Some constructors build target
 * themselves, such as the header builder (type 11), quirk lookups (17, 18, 19), the system channel
 * binding (1), text input (7) or the push config reader (2); other roles receive target through
 * the generic (type, Object) constructor. Static helpers prepare file-picker intents, and
 * getFileInfo reads a picked file's metadata and bytes back through the content resolver.
 */
package handlers;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.xiaomi.push.service.p0_2;

import collect.HashValueCollection;
import collect.Preconditions;
import collect.ValueCollection;
import collect.ValueFactories;
import collect.ValueFactory;
import collect.ValueMultimap;

import decoder.CryptoInfo;

import spellcheck.SpellCheckPlugin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import functions.OutcomeCallback;

import logging.Logger2;

import datastore.Producer;

import kotlinx.coroutines.flow.Flow;

import headers.HeadersBuilder;

import quirks.CameraQuirks;

import shared.TextInputHandler;
import shared.TransportBackend;

import channels.MessageCodecs;
import channels.MethodCall;
import channels.MethodResult;
import channels.MethodCallHandler;

import pushconfig.EncryptedPushConfig;

import pushclient.PushClientManager;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

import sync.Executable;

import futures.FutureCallback;
import futures.FutureSettable;

import inject.Factory;

import chain.FutureChain;
import chain.Lifecycle;

import transport.TransportContext;

import fileselector.ActivityResultListener;
import fileselector.FileSelectorCallback;
import fileselector.FileSelectorError;
import fileselector.FileSelectorErrorCode;
import fileselector.FileSelectorParams;
import fileselector.FileSelectorResult;
import fileselector.Flushable;

import providers.ContextProvider;

import util.AssetUtils;
import util.Checks;
import util.DebugLog;
import util.PushStatsReporter;
import util.UriUtils;

import pushtask.PushTask;

import devicequirks.QuirkHolder;

import injection.ScopedProvider;

import pushsdk.PushSdkHolder;

import state.Resettable;

import eventstore.CursorMapper;
import eventstore.EventScheduler;
import eventstore.EventStoreDb;
import eventstore.SqliteStore;

import messaging.Messenger;
import binding.ChannelBinding;
import kotlin.coroutines.Continuation;
import outcome.OutcomeWrapper;
import buffers.BufferSlot;
import embedding.ActivityBinding;
import host.ActivityHolder;
import network.NetworkHelper;
import encoding.Base64Codec;
import text.StringNormalizer;

/**
 * Multipurpose handler; {@link #type} selects which role an instance plays and what {@link #target} holds.
 */
public class PluginHandler implements MethodCallHandler, Producer, Executable, Factory, FutureCallback, Lifecycle, Flushable, Resettable, ScopedProvider {
    /**
     * Role-specific object whose runtime type must match the cast done by whichever method is
     * called; nothing checks it against type.
     */
    public Object target;
    /**
     * Role selector: onMethodCall branches on it (0 for spell checking, any other value for the
     * network "check" call), and the int constructor uses it to choose the initial target.
     */
    public int type;

    /**
     * Values other than 11, 17 and 18 fall to default and get an empty ArrayDeque, which recycle
     * uses as its pool of BufferSlot objects.
     */
    public PluginHandler(int type) {
        this.type = type;
        switch (type) {
            case 11:
                // Header store for the request-header constructor below; addHeader fills its
                // delegate map lazily.
                this.target = new HeadersBuilder(9, false);
                return;
            case 17:
                // The quirk lookup runs once here and its result is kept in target.
                this.target = QuirkHolder.getQuirks().getQuirk(SmallDisplaySizeQuirk.class);
                return;
            case 18:
                this.target = QuirkHolder.getQuirks().getQuirk(ExtraCroppingQuirk.class);
                return;
            default:
                this.target = new ArrayDeque(0);
                return;
        }
    }

    public PluginHandler(Messenger messenger) {
        this.type = 1;
        this.target = new ChannelBinding(messenger, "flutter/system", MessageCodecs.codec, null);
    }

    public PluginHandler(UUID uuid, int i, byte[] bArr, UUID[] uuidArr) {
        this.type = 22;
        this.target = uuid;
    }

    /**
     * Generic form for roles whose target is made elsewhere, such as a MediaCodec, FutureSettable,
     * StreamConfigurationMap, PushTask or ActivityHolder; type is stored as given.
     */
    public PluginHandler(int type, Object handler) {
        this.type = type;
        this.target = handler;
    }

    /**
     * Type 19 keeps only the JPEG metadata quirk taken from the given quirk set.
     */
    public PluginHandler(CameraQuirks cameraQuirks) {
        this.type = 19;
        this.target = cameraQuirks.getQuirk(IncorrectJpegMetadataQuirk.class);
    }

    public PluginHandler(EditText editText) {
        this.type = 7;
        this.target = new TextInputHandler(editText);
    }

    public PluginHandler(Context context, String str) {
        this.type = 2;
        // A null result leaves str2 null, which selects the fallback reader below.
        String resFile = AssetUtils.resolveFile(context, str, "agc_plugin_", "crypto");
        String str2 = null;
        if (resFile != null) {
            // A bad Base64 payload or charset is only logged, leaving str2 null so the fallback
            // reader is used instead of failing construction.
            try {
                str2 = new String(Base64Codec.decode(resFile), "utf-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.getMessage());
            }
        }
        // The encrypted reader is only used when a crypto entry exists and the platform supports it
        this.target = (TextUtils.isEmpty(str2) || Build.VERSION.SDK_INT < 26) ? new p0_2(context, str) : new EncryptedPushConfig(context, str);
    }

    /**
     * Delegates to the type 11 constructor so target is a HeadersBuilder before addHeader runs;
     * Session is added only when given. Example: ("agent", null, 3) yields only User-Agent "agent"
     * and CSeq "3".
     */
    public PluginHandler(String userAgent, String session, int cseq) {
        this(11);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cseq));
        if (session != null) {
            addHeader("Session", session);
        }
    }

    /**
     * target stays null and the boolean is not stored.
     */
    public PluginHandler(int type, boolean z) {
        this.type = type;
    }

    /**
     * The starting location is set only on API 26 and later and only for a non-null str; otherwise
     * the intent is left unchanged.
     */
    public static void setInitialUri(Intent intent, String str) {
        if (Build.VERSION.SDK_INT >= 26 && str != null) {
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(str));
        }
    }

    public static void applyAcceptTypes(Intent intent, FileSelectorParams fileSelectorParams) {
        List<String> list;
        // A HashSet removes duplicates, so a type given both directly and through its extension
        // counts once.
        HashSet hashSet = new HashSet();
        hashSet.addAll(fileSelectorParams.mimeTypes);
        List extensions = fileSelectorParams.extensions;
        if (extensions.isEmpty()) {
            list = Collections.EMPTY_LIST;
        } else {
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            HashSet hashSet2 = new HashSet();
            Iterator it = extensions.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(str);
                if (mimeTypeFromExtension != null) {
                    hashSet2.add(mimeTypeFromExtension);
                } else {
                    // An unknown extension is skipped with a warning instead of failing the whole
                    // call.
                    Log.w("FileSelectorApiImpl", "Extension not supported: " + str);
                }
            }
            list = new ArrayList<>(hashSet2);
        }
        hashSet.addAll(list);
        // HashSet iteration order is unspecified, so the single chosen type is deterministic but
        // the order in the MIME_TYPES extra is not.
        if (hashSet.isEmpty()) {
            intent.setType("*/*");
        } else if (hashSet.size() == 1) {
            intent.setType((String) hashSet.iterator().next());
        } else {
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) hashSet.toArray(new String[0]));
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public Flow getData() {
        // Forwards to the wrapped Producer, so target must be a Producer for this role.
        return ((Producer) this.target).getData();
    }

    /**
     * Passes the failure unchanged to the wrapped FutureSettable.
     */
    @Override
    public void onFailure(Throwable th) {
        ((FutureSettable) this.target).setException(th);
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodResult methodResult) {
        // Type 0 serves spell-check calls; every other type answers only "check" and reports
        // not-implemented for any other method.
        switch (this.type) {
            default:
                if (!"check".equals(methodCall.method)) {
                    ((ResultWrapper) methodResult).notImplemented();
                    return;
                } else {
                    // Describes the capabilities of the currently active network;
                    // connectivityManager is held untyped and cast on each use.
                    NetworkHelper networkHelper = (NetworkHelper) this.target;
                    ArrayList describeCapabilities = NetworkHelper.describeCapabilities(((ConnectivityManager) networkHelper.connectivityManager).getNetworkCapabilities(((ConnectivityManager) networkHelper.connectivityManager).getActiveNetwork()));
                    ((ResultWrapper) methodResult).success(describeCapabilities);
                    return;
                }
            case 0:
                SpellCheckPlugin spellCheckPlugin = (SpellCheckPlugin) this.target;
                // With no spell checker attached, the method returns without calling any method on
                // the result.
                if (((io.flutter.plugin.editing.h_2) spellCheckPlugin.spellChecker) != null) {
                    String str = methodCall.method;
                    Object obj = methodCall.arguments;
                    // Arguments arrive as a list whose first two entries are passed on as strings;
                    // an IllegalStateException from the checker becomes an "error" reply carrying
                    // its message.
                    if (str.equals("SpellCheck.initiateSpellCheck")) {
                        try {
                            ArrayList arrayList = (ArrayList) obj;
                            ((io.flutter.plugin.editing.h_2) spellCheckPlugin.spellChecker).a((String) arrayList.get(0), (String) arrayList.get(1), (ResultWrapper) methodResult);
                            return;
                        } catch (IllegalStateException e) {
                            ((ResultWrapper) methodResult).error("error", e.getMessage(), null);
                            return;
                        }
                    }
                    ((ResultWrapper) methodResult).notImplemented();
                    return;
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Completes the wrapped future with obj; if set itself throws, that throwable completes
        // the future exceptionally instead, so the caller of onSuccess never sees it.
        FutureSettable futureSettable = (FutureSettable) this.target;
        try {
            futureSettable.set(obj);
        } catch (Throwable th) {
            futureSettable.setException(th);
        }
    }

    /**
     * Queues the buffer from offset 0: i is the buffer index, i1 the byte count, j the
     * presentation time and i2 the flags, all passed straight to MediaCodec.
     */
    @Override
    public void queueInputBuffer2(int i, int i1, long j, int i2) {
        ((MediaCodec) this.target).queueInputBuffer(i, 0, i1, j, i2);
    }

    /**
     * Same as above for encrypted input; the info field of CryptoInfo supplies the platform crypto
     * description.
     */
    @Override
    public void queueSecureInputBuffer2(int i, CryptoInfo cryptoInfo, long j, int i2) {
        ((MediaCodec) this.target).queueSecureInputBuffer(i, 0, cryptoInfo.info, j, i2);
    }

    @Override
    public void setParameters2(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public void waitUntilQueueingComplete() {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    @Override
    public Object get() {
        // Builds a new EventStoreDb on each call from the context given by the wrapped provider,
        // with the fixed name and version 4.
        Context context = (Context) ((ContextProvider) this.target).get();
        List list = EventStoreDb.emptyList;
        return new EventStoreDb(context, "com.google.android.datatransport.events", 4);
    }

    @Override
    public Object collect(OutcomeCallback outcomeCallback, Continuation continuation) {
        // Wraps the callback in an OutcomeWrapper before collecting from the wrapped Producer, so
        // values reach the caller through that wrapper.
        return ((Producer) this.target).collect(new OutcomeWrapper(outcomeCallback, null, 0), continuation);
    }

    /**
     * Names are trimmed and normalized, values trimmed, and both checked before storing; each name
     * maps to a value collection created with expected size 4 on first use, and later values for
     * the same name are added to it.
     */
    public void addHeader(String str, String str2) {
        HeadersBuilder headersBuilder = (HeadersBuilder) this.target;
        String normalize = StringNormalizer.normalize(str.trim());
        String trim = str2.trim();
        Preconditions.checkEntry(normalize, trim);
        ValueMultimap valueMultimap = (ValueMultimap) headersBuilder.delegate;
        // The delegate map is created on the first header, so an unused builder allocates none.
        if (valueMultimap == null) {
            valueMultimap = ValueMultimap.create();
            headersBuilder.delegate = valueMultimap;
        }
        ValueCollection valueCollection = (ValueCollection) valueMultimap.get(normalize);
        if (valueCollection == null) {
            ValueFactory valueFactory = ValueFactories.DEFAULT;
            Preconditions.checkSize(4, "expectedSize");
            HashValueCollection hashValueCollection = new HashValueCollection(4);
            ValueMultimap valueMultimap2 = (ValueMultimap) headersBuilder.delegate;
            if (valueMultimap2 == null) {
                valueMultimap2 = ValueMultimap.create();
                headersBuilder.delegate = valueMultimap2;
            }
            valueMultimap2.put(normalize, hashValueCollection);
            valueCollection = hashValueCollection;
        }
        valueCollection.add(trim);
    }

    /**
     * Splits each line at its first colon, dropping one optional whitespace after it; lines
     * without a colon are ignored. Example: "Session: a:b" stores Session "a:b", because the limit
     * of 2 keeps later colons in the value, while "Transport" adds nothing.
     */
    public void parseHeaders(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String[] split = list.get(i).split(":\\s?", 2);
            if (split.length == 2) {
                addHeader(split[0], split[1]);
            }
        }
    }

    @Override
    public Object describeChain(FutureSettable settable) {
        // A chain accepts its settable only once; a second call fails the check with the given
        // message. The return value is a label built from the chain's string form.
        FutureChain chain = (FutureChain) this.target;
        Checks.check("The result can only set once!", chain.result == null);
        chain.result = settable;
        return "FutureChain[" + chain + "]";
    }

    /**
     * Both setters forward directly to the WebView settings boundary interface held in target.
     */
    public void setPaymentRequestEnabled2(boolean z) {
        ((WebSettingsBoundaryInterface) this.target).setPaymentRequestEnabled(z);
    }

    public void setWebauthnSupport2(int i) {
        ((WebSettingsBoundaryInterface) this.target).setWebauthnSupport(i);
    }

    /**
     * A null map yields null instead of throwing, so callers must handle a missing configuration.
     */
    public Size[] getOutputSizes(int i) {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
        if (streamConfigurationMap == null) {
            return null;
        }
        return streamConfigurationMap.getOutputSizes(i);
    }

    /**
     * Returns 0 when no map is present.
     */
    public long getOutputMinFrameDuration(int i, Size size) {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
        if (streamConfigurationMap == null) {
            return 0L;
        }
        return streamConfigurationMap.getOutputMinFrameDuration(i, size);
    }

    /**
     * Boxes the int array into Integer[]; a null map, a null array, or an IllegalArgumentException
     * or NullPointerException from the map all give null, the two exceptions with a logged
     * warning.
     */
    public Integer[] getOutputFormats() {
        int[] iArr;
        try {
            StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
            iArr = streamConfigurationMap != null ? streamConfigurationMap.getOutputFormats() : null;
        } catch (IllegalArgumentException | NullPointerException e) {
            DebugLog.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
            iArr = null;
        }
        if (iArr == null) {
            return null;
        }
        Integer[] numArr = new Integer[iArr.length];
        int length = iArr.length;
        for (int i = 0; i < length; i++) {
            numArr[i] = Integer.valueOf(iArr[i]);
        }
        return numArr;
    }

    @Override
    public void logProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps the result code to its name for logging, then stores the code on the receiver. Codes
     * with no case, such as 9, log an empty string.
     */
    @Override
    public void logResultCode(int i, Object obj) {
        String str = "";
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with obj as the Throwable, so obj must be a
        // Throwable or null for them; all others log at debug level.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    /**
     * Reads, inside a transaction, each distinct transport context that still has at least one
     * event, then hands each one to the scheduler with the arguments 1 and false.
     */
    @Override
    public Object execute() {
        TransportBackend transportBackend = (TransportBackend) this.target;
        SQLiteDatabase database = ((SqliteStore) transportBackend.store).getDatabase();
        database.beginTransaction();
        List list;
        try {
            list = (List) SqliteStore.mapCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CursorMapper.transportContexts);
            // Marking success before endTransaction commits; if the query throws, finally still
            // ends the transaction without marking it successful, so it is rolled back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Scheduling runs only after the transaction has ended, so the scheduler never runs while
        // the transaction is open.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((EventScheduler) transportBackend.scheduler).schedule((TransportContext) it.next(), 1, false);
        }
        return null;
    }

    /**
     * Reports an arrival stat under code 6 only when the push engine version is at least 1400 or
     * exactly 1340; any other older engine is logged and skipped. Example: version 1350 is
     * skipped, 1340 is reported. The app id is added only when non-empty.
     */
    public void reportArrival() {
        long engineVersion = PushClientManager.getInstance().getEngineVersion();
        if (engineVersion < 1400 && engineVersion != 1340) {
            Logger2.log("OnNotificationArrivedTask", "引擎版本太低，不支持正向展示功能，pushEngineSDKVersion：" + engineVersion);
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("srt", "1");
        hashMap.put("message_id", String.valueOf(((PushTask) this.target).message.messageId));
        String appId = PushSdkHolder.instance.getConfig().getAppId();
        if (!TextUtils.isEmpty(appId)) {
            hashMap.put("app_id", appId);
        }
        hashMap.put("type", "1");
        hashMap.put("dtp", "1");
        PushStatsReporter.report(6L, hashMap);
    }

    /**
     * Reports the message id under code 2122 and adds the remote app id only when one is
     * configured.
     */
    public void reportMessageId() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("messageID", String.valueOf(((PushTask) this.target).message.messageId));
        String appId = PushSdkHolder.instance.getConfig().getAppId();
        if (!TextUtils.isEmpty(appId)) {
            hashMap.put("remoteAppId", appId);
        }
        PushStatsReporter.report(2122L, hashMap);
    }

    /**
     * Turns a camera permission outcome into a reply: null means granted (true), the denied marker
     * gives false, the pending marker gives an error saying another request is running, and any
     * other string gives a generic error.
     */
    public void replyPermissionResult(String str) {
        ResultWrapper result = (ResultWrapper) this.target;
        if (str == null) {
            result.success(Boolean.TRUE);
            return;
        }
        if (str.equals("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED")) {
            result.success(Boolean.FALSE);
        } else if (str.equals("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING")) {
            result.error("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING", "Another request is ongoing and multiple requests cannot be handled at once.", null);
        } else {
            result.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
        }
    }

    /**
     * Clears the slot's references before returning it to the pool so pooled slots keep no stale
     * data; synchronized because ArrayDeque is not thread-safe by itself.
     */
    public synchronized void recycle(BufferSlot bufferSlot) {
        bufferSlot.data = null;
        bufferSlot.meta = null;
        ((ArrayDeque) this.target).offer(bufferSlot);
    }

    /**
     * Registers a result listener for request code i before launching, so the picker's answer can
     * be routed to fileSelectorCallback; a missing activity holder throws instead of launching.
     */
    public void startActivity(Intent intent, int i, FileSelectorCallback fileSelectorCallback) throws Exception {
        ActivityHolder activityHolder = (ActivityHolder) this.target;
        if (activityHolder == null) {
            throw new Exception("No activity is available.");
        }
        ActivityResultListener activityResultListener = new ActivityResultListener(this, i, fileSelectorCallback);
        ((ActivityBinding) activityHolder).addListener(activityResultListener);
        ((ActivityBinding) ((ActivityHolder) this.target)).activity.startActivityForResult(intent, i);
    }

    /**
     * Looks up the display name and size, reads the whole file into memory, then resolves a path.
     * Returns null when no activity is available, the size is unknown, the stream is missing or
     * unreadable, or no path is found.
     */
    public FileSelectorResult getFileInfo(Uri uri) {
        String str;
        String str2;
        Integer numValueOf;
        FileSelectorError fileSelectorError;
        ActivityHolder activityHolder = (ActivityHolder) this.target;
        if (activityHolder == null) {
            Log.d("FileSelectorApiImpl", "Activity is not available.");
            return null;
        }
        ContentResolver contentResolver = ((ActivityBinding) activityHolder).activity.getContentResolver();
        Cursor cursorQuery = contentResolver.query(uri, null, null, null, null, null);
        try {
            // A missing or empty cursor leaves name and size null, which ends in a null result.
            if (cursorQuery == null || !cursorQuery.moveToFirst()) {
                numValueOf = null;
                str = null;
            } else {
                int i = cursorQuery.getColumnIndex("_display_name");
                str = i >= 0 ? cursorQuery.getString(i) : null;
                int columnIndex = cursorQuery.getColumnIndex("_size");
                numValueOf = !cursorQuery.isNull(columnIndex) ? Integer.valueOf(cursorQuery.getInt(columnIndex)) : null;
            }
        } catch (Throwable th3) {
            // Closes the cursor on failure while keeping the original exception, with any close
            // error attached as suppressed.
            if (cursorQuery != null) {
                try {
                    cursorQuery.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
            }
            throw th3;
        }
        if (cursorQuery != null) {
            cursorQuery.close();
        }
        if (numValueOf != null) {
            // The buffer holds exactly the reported size; if the stream ends early, readFully
            // throws EOFException, an IOException, which is logged and gives a null result.
            byte[] bArr2 = new byte[numValueOf.intValue()];
            try {
                InputStream inputStreamOpenInputStream = contentResolver.openInputStream(uri);
                try {
                    if (inputStreamOpenInputStream == null) {
                        Log.w("FileSelectorApiImpl", "The content provider returned no stream for the selected file.");
                        return null;
                    }
                    new DataInputStream(inputStreamOpenInputStream).readFully(bArr2);
                } catch (Throwable th) {
                    if (inputStreamOpenInputStream != null) {
                        try {
                            inputStreamOpenInputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                inputStreamOpenInputStream.close();
            } catch (IOException e3) {
                Log.w("FileSelectorApiImpl", e3.getMessage());
                return null;
            }
            fileSelectorError = null;
            try {
                str2 = UriUtils.getPath(((ActivityBinding) ((ActivityHolder) this.target)).activity, uri);
                fileSelectorError = null;
            } catch (IOException | SecurityException e) {
                str2 = null;
            } catch (IllegalArgumentException e2) {
                String message = e2.getMessage();
                if (message == null) {
                    message = "";
                }
                fileSelectorError = new FileSelectorError(FileSelectorErrorCode.ILLEGAL_ARGUMENT_EXCEPTION, message);
                str2 = "FILE_SELECTOR_EXCEPTION";
            }
            if (str2 != null) {
                return new FileSelectorResult(str2, contentResolver.getType(uri), str, numValueOf.intValue(), bArr2, fileSelectorError);
            }
        }
        return null;
    }
}
