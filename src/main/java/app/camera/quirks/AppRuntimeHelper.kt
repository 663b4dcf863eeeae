/*
 * A single class plays one of several unrelated roles, chosen by the constructor that builds it
 * and recorded in kind: wiring a capture pipeline of image readers, capture and processing nodes;
 * a timed-text track that turns styled regions into cues; an Android keystore RSA key used to sign
 * a fixed string; views over a push intent's extras; sharing text and files through the system
 * chooser; and feeding channel items to a suspending block in batches. Five untyped slots
 * (primary, data, holder, config, auxiliary) carry each role's state. Every method casts those
 * slots to the types its own constructor or caller stored, so calling it on an instance built for
 * another role can throw at a cast. Several getters cache their first non-null result in a slot
 * and return it on later calls. The keystore methods need initKeyStore to have filled config and
 * auxiliary before keys are generated or read.
 */
package app.camera.quirks

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.BaseBundle
import android.os.Parcelable
import android.security.KeyPairGeneratorSpec
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.util.Size
import android.view.Surface

import dev.fluttercommunity.plus.share.SharePlusPendingIntent

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.UnrecoverableEntryException
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

import javax.security.auth.x500.X500Principal

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import org.json.JSONArray
import org.json.JSONException

import util.fa_2
import util.hc
import util.q9_2
import util.qe_2
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.futures.Futures
import util.ud_2

/**
 * The overrides a, c, e and j read the timed-text state, and get reads the providers; on any other
 * kind these overrides fail at their casts.
 */
class AppRuntimeHelper : b5.d_2, v8.b_2<Any> {
    /**
     * Role tag fixed at construction. The secondary constructors pass 0, 1, 3, 4, 6, 7, 12, 13 or
     * 14. Only getPushId branches on it: 7 selects key signing, and any other value reads the
     * intent's notify_id.
     */
    @JvmField
    val kind: Int
    /**
     * The five slots below hold whatever the chosen role needs. For example, primary is a Context
     * when sharing, an Intent for push messages, a cached PrivateKey for the key role and the
     * use-case config for capture.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var data: Any? = null
    @JvmField
    var holder: Any? = null
    @JvmField
    var config: Any? = null
    @JvmField
    var auxiliary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Builds the capture graph on the main thread. The config's option unpacker fills a capture
     * builder, output formats are chosen, image readers are made, and their surfaces and listeners
     * are wired into the input edge, the capture node and the processing node. Throws
     * NullPointerException when no unpacker is configured or when the n0.i1_2.T option is present.
     */
    constructor(
        useCaseConfig: n0.i1_2,
        size: Size,
        characteristics: CameraCharacteristics,
        useIsolatedReader: Boolean
    ) : this(4) {
        Threads.checkMainThread()
        primary = useCaseConfig
        val unpacker = useCaseConfig.c(n0.a3_2.v, null) as s.q?
        if (unpacker == null) {
            val description = useCaseConfig.toString()
            w3.i0_2.g(useCaseConfig.c(t0.i_2.K, description) as String, "Implementation is missing option unpacker for ")
            throw NullPointerException()
        }
        val captureBuilder = e0.x_2()
        unpacker.a(useCaseConfig, captureBuilder)
        data = captureBuilder.j()
        val captureNode = jg.c_2()
        captureNode.a = null
        captureNode.f = null
        config = captureNode
        val defaultExecutor = ud_2.c()
        val executor = useCaseConfig.c(t0.f_2.J, defaultExecutor) as Executor?
        Objects.requireNonNull(executor)
        val processingNode = m0.n_2(executor, characteristics)
        auxiliary = processingNode
        // Format choice, traced: a nonzero n0.j1_2.g option yields [32, 256]. Otherwise an
        // explicit buffer format wins; if there is none, a requested 4101 or 32 is kept and any
        // other or missing request falls back to 256, giving a one-element list.
        val formats = ArrayList<Int>()
        if ((useCaseConfig.c(n0.j1_2.g, Integer.valueOf(0)) as Int) != 0) {
            formats.add(32)
            formats.add(256)
        } else {
            val bufferFormat = useCaseConfig.c(n0.i1_2.R, null) as Int?
            val format: Int
            if (bufferFormat != null) {
                format = bufferFormat
            } else {
                val requestedFormat = useCaseConfig.c(n0.j1_2.f, null) as Int?
                format = if (requestedFormat != null && requestedFormat == 4101) 4101
                else if (requestedFormat != null && requestedFormat == 32) 32 else 256
            }
            formats.add(format)
        }
        // The input format comes from m() on the config, not from formats. In the single-format,
        // non-isolated case the reader is created with this value even if it differs from
        // formats[0].
        val inputFormat = useCaseConfig.m()
        if (useCaseConfig.c(n0.i1_2.T, null) != null) {
            ra.g_2.o()
            throw NullPointerException()
        }
        val requestCallback = c2.f_2()
        val errorCallback = c2.f_2()
        val inputEdge = m0.a_2(size, inputFormat, formats, useIsolatedReader, requestCallback, errorCallback)
        holder = inputEdge
        // The capture node takes an input edge only once. A node that already has e or b set makes
        // checkState throw IllegalStateException.
        androidx.core.util.Preconditions.checkState(captureNode.e == null && captureNode.b == null, "CaptureNode does not support recreation yet.")
        captureNode.e = inputEdge
        val fallbackListener = b1.j(2, captureNode)
        // Two formats mean two readers: the main one at 256 and a secondary one at 32, both at the
        // requested size with room for 4 images. Each reader's listener combines the fallback
        // listener with that reader's b.
        val hasSecondary = formats.size > 1
        val mainReader: n0.m1_2
        val secondaryReader: h0.v1_2?
        val secondaryListener: n0.o_2?
        val mainListener: n0.o_2
        val imageConsumer: m0.i_2
        if (!useIsolatedReader) {
            val reader: h0.v1_2
            if (hasSecondary) {
                reader = h0.v1_2(size.width, size.height, 256, 4)
                mainReader = reader
                mainListener = hc.a(fallbackListener, reader.b)
                val secondary = h0.v1_2(size.width, size.height, 32, 4)
                secondaryReader = secondary
                secondaryListener = hc.a(fallbackListener, secondary.b)
            } else {
                reader = h0.v1_2(size.width, size.height, inputFormat, 4)
                mainReader = reader
                mainListener = hc.a(fallbackListener, reader.b)
                secondaryListener = null
                secondaryReader = null
            }
            imageConsumer = m0.i_2(captureNode, 0)
        } else {
            // The isolated path builds a single reader with the input format, wraps it in nd.d0_2
            // and stores it on the capture node as f. It never makes a secondary reader, so a
            // second format alone attaches no second surface here.
            val isolatedReader = q9_2.a(size.width, size.height, inputFormat, 4)
            mainReader = nd.d0_2(isolatedReader)
            captureNode.f = mainReader
            imageConsumer = m0.i_2(captureNode, 1)
            secondaryListener = null
            secondaryReader = null
            mainListener = fallbackListener
        }
        // The secondary listener and surface are attached only when a second format exists and a
        // secondary reader was made, which rules out the isolated path.
        inputEdge.a = mainListener
        if (hasSecondary && secondaryListener != null) {
            inputEdge.b = secondaryListener
        }
        val surface: Surface? = mainReader.surface
        Objects.requireNonNull(surface)
        // Each surface slot on the input edge may be set only once; checkState throws if c, or d
        // for the secondary, is already filled. requireNonNull first rejects a reader that exposes
        // no surface.
        androidx.core.util.Preconditions.checkState(inputEdge.c == null, "The surface is already set.")
        inputEdge.c = h0.n2_2(surface, size, inputFormat)
        captureNode.b = h0.h2_2(mainReader)
        mainReader.f(i2.d_2(9, captureNode), ud_2.d())
        if (hasSecondary && secondaryReader != null) {
            val secondarySurface: Surface? = secondaryReader.surface
            androidx.core.util.Preconditions.checkState(inputEdge.d == null, "The secondary surface is already set.")
            inputEdge.d = h0.n2_2(secondarySurface, size, inputFormat)
            captureNode.c = h0.h2_2(secondaryReader)
            secondaryReader.f(i2.d_2(9, captureNode), ud_2.d())
        }
        // Requests forward to the consumer chosen above (variant 0 or 1), while errors always go
        // to variant 2 of m0.i_2 on the same capture node.
        requestCallback.b = imageConsumer
        errorCallback.b = m0.i_2(captureNode, 2)
        val inputCallback = c2.f_2()
        val requestEdgeCallback = c2.f_2()
        // One output edge is shared: the capture node holds it as d and so does the processing
        // node. Its two callbacks are routed to m0.l_2 variants 0 and 1 on the processing node.
        val outputEdge = m0.c_2(inputCallback, requestEdgeCallback, inputFormat, formats)
        captureNode.d = outputEdge
        processingNode.d = outputEdge
        inputCallback.b = m0.l_2(processingNode, 0)
        requestEdgeCallback.b = m0.l_2(processingNode, 1)
        processingNode.e = m0.g_2()
        val quirks = processingNode.m
        processingNode.f = io.flutter.view.a_2(quirks)
        processingNode.i = m0.g_2()
        processingNode.g = m0.g_2()
        processingNode.h = m.m_2(2)
        processingNode.j = m.m_2(3)
        processingNode.l = m.m_2(1)
        // Only a YUV_420_888 input, or a processing node whose n flag is set, gets the extra k
        // stage; other inputs leave k unset.
        if (inputFormat == ImageFormat.YUV_420_888 || processingNode.n) {
            processingNode.k = m0.g_2()
        }
    }

    /**
     * Sharing role (kind 13). primary is the Context used when data holds no Activity, and config
     * is the callback whose a and b launchIntent consults. auxiliary lazily yields the
     * FileProvider authority and holder lazily yields extra PendingIntent flags; each lazy runs on
     * first use.
     */
    constructor(context: Context, callback: xd.b_2) : this(13) {
        primary = context
        data = null
        config = callback
        auxiliary = lazy(l1_2(24, this))
        holder = lazy(com.renravex.guli_notebook.c0_2(21))
    }

    /**
     * Factory role (kind 12). The five providers stay unresolved, so get() fetches fresh values
     * each time it is called.
     */
    constructor(
        executorProvider: te.a_2<*>,
        backendProvider: te.a_2<*>,
        storeFactory: z8.c_2<*>,
        firstProvider: te.a_2<*>,
        secondProvider: te.a_2<*>
    ) : this(12) {
        primary = executorProvider
        data = backendProvider
        config = storeFactory
        auxiliary = firstProvider
        holder = secondProvider
    }

    /**
     * Timed-text role (kind 3). styles is wrapped read-only, while regions and images stay as the
     * caller's mutable maps and are read later by e().
     */
    constructor(
        root: h5.c_2,
        styles: HashMap<*, *>,
        regions: HashMap<*, *>,
        images: HashMap<*, *>
    ) : this(3) {
        primary = root
        auxiliary = regions
        holder = images
        config = Collections.unmodifiableMap(styles)
        // root.d fills a TreeSet, so the event times end up ascending with duplicates dropped. For
        // example, times 0, 500, 500, 2000 become [0, 500, 2000] in the LongArray that a(), c()
        // and j() index.
        val times = TreeSet<Long>()
        var i = 0
        root.d(times, false)
        val eventTimes = LongArray(times.size)
        val iterator = times.iterator()
        while (iterator.hasNext()) {
            eventTimes[i] = iterator.next()
            i++
        }
        data = eventTimes
    }

    /**
     * Key role (kind 7). Opens the Android keystore and creates the RSA pair if the alias is
     * absent, holding a lock on this instance. Any failure is printed and logged, and the instance
     * keeps whatever state was set before the error.
     */
    constructor(context: Context?) : this(7) {
        primary = null
        data = null
        holder = context
        synchronized(this) {
            try {
                initKeyStore()
                if (!hasKeyAlias()) {
                    generateKeyPair(context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hd.t_2.d("RsaSecurity", "init error" + e.message)
            }
        }
    }

    /**
     * Holder (kind 0) for the inputs that createResult combines.
     */
    constructor(
        sessionSource: d0.l_2,
        camera: a0.l_2,
        capture: e0.h0_2?,
        provider: z1,
        options: a0.r1_2
    ) : this(0) {
        primary = sessionSource
        data = camera
        config = capture
        auxiliary = provider
        holder = options
    }

    /**
     * Batching role (kind 1). data is the suspending block, auxiliary comes from v9.l2_2.a with
     * Int.MAX_VALUE as first argument and is used as the channel, and holder is the deque that
     * collectBatches and handleError fill.
     */
    constructor(owner: b4_2, block: e0.u_2) : this(1) {
        primary = owner
        data = block
        config = qe_2.a(false)
        auxiliary = v9.l2_2.a(Int.MAX_VALUE, null, n3_2(7, this), 2)
        holder = ve.g_2<Any?>()
    }

    /**
     * Holder (kind 14) for two transforms and a processor. linkOutputs takes its transforms as
     * arguments instead of reading these slots.
     */
    constructor(
        primaryTransform: n0.h0_2?,
        secondaryTransform: n0.h0_2?,
        processor: y0.e_2?
    ) : this(14) {
        data = primaryTransform
        config = secondaryTransform
        primary = processor
    }

    /**
     * Kind 6 puts a one-thread scheduled executor in primary, an empty list in data and nd.k_2
     * bound to this instance in auxiliary; holder keeps the listener.
     */
    constructor(listener: nd.l_2) : this(6) {
        holder = listener
        primary = ScheduledThreadPoolExecutor(1)
        data = ArrayList<Any?>()
        auxiliary = nd.k_2(0, this)
    }

    /**
     * Starts the chooser from the stored Activity when there is one, with request code 22643, so
     * that Activity receives the result. Without an Activity, FLAG_ACTIVITY_NEW_TASK is needed to
     * start from a plain Context, and any pending result is answered at once with the unavailable
     * marker string.
     */
    fun launchIntent(intent: Intent) {
        val activity = data as Activity?
        if (activity != null) {
            activity.startActivityForResult(intent, 22643)
            return
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val callback = config as xd.b_2
        // compareAndSet lets only the first caller that flips b from false to true reply. The
        // result is then cleared so it is never answered twice.
        if (callback.b.compareAndSet(false, true)) {
            val result = callback.a
            if (result != null) {
                result.success("dev.fluttercommunity.plus/share/unavailable")
                callback.a = null
            }
        }
        (primary as Context).startActivity(intent)
    }

    /**
     * Returns false exactly when the channel's p call returns a wf.n_2 instance.
     */
    fun offer(element: e0.p_2): Boolean {
        return (auxiliary as wf.h_2<Any?>).p(element) !is wf.n_2
    }

    /**
     * Maps a time to the index that c3.m0_2.b returns. Any index at or past the array end becomes
     * -1; with times [0, 500, 2000], a result of 3 is reported as -1.
     */
    override fun a(timeUs: Long): Int {
        val eventTimes = data as LongArray
        val index = c3.m0_2.b(eventTimes, timeUs, false)
        if (index < eventTimes.size) {
            return index
        }
        return -1
    }

    /**
     * Kind 7 signs a fixed UTF-8 string with the stored private key using SHA256withRSA and
     * returns the signature as Base64 without line breaks. It returns null when no key is
     * available or signing throws. Every other kind returns the intent's notify_id as a decimal
     * string.
     */
    fun getPushId(): String? {
        when (kind) {
            7 -> {
                val context = holder as Context?
                try {
                    // getPrivateKey2 is called twice here. The first call caches the key in
                    // primary, so the second one returns it directly.
                    if (!TextUtils.isEmpty("com.vivo.pushservice") && getPrivateKey2(context) != null) {
                        val bytes = "com.vivo.pushservice".toByteArray(charset("UTF-8"))
                        val key = getPrivateKey2(context)
                        val signature = Signature.getInstance("SHA256withRSA")
                        signature.initSign(key)
                        signature.update(bytes)
                        val signed = Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
                        hd.t_2.k("RsaSecurity", "-1134195482 = " + signed)
                        return signed
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    gf.a_2.t(e, StringBuilder("signClientSDK error"), "RsaSecurity")
                }
                return null
            }
            else -> {
                // A missing extras bundle and a stored 0 are treated alike and give an empty
                // string; notify_id 42 gives "42".
                val extras: BaseBundle? = (primary as Intent).extras
                val notifyId: Long = if (extras != null) {
                    extras.getLong("notify_id", 0L)
                } else {
                    0L
                }
                return if (notifyId != 0L) notifyId.toString() else ""
            }
        }
    }

    /**
     * Returns the event time at index. a() yields either a valid index or -1, and -1 here would
     * throw ArrayIndexOutOfBoundsException.
     */
    override fun c(index: Int): Long {
        return (data as LongArray)[index]
    }

    /**
     * Returns the public key of the stored certificate and caches it in data after the first
     * successful lookup. Exceptions are logged and give null.
     */
    fun getPublicKey2(): PublicKey? {
        try {
            val cached = data as PublicKey?
            if (cached != null) {
                return cached
            }
            val entry = getKeyEntry(holder as Context?)
            if (entry is KeyStore.PrivateKeyEntry) {
                val publicKey = entry.certificate.publicKey
                data = publicKey
                return publicKey
            }
        } catch (e: Exception) {
            e.printStackTrace()
            gf.a_2.t(e, StringBuilder("getPublicKeySign error"), "RsaSecurity")
        }
        return null
    }

    /**
     * Builds the cues active at timeUs. root collects image references and per-region text
     * builders. Image cues come first, then one text cue per region in the TreeMap's key order.
     */
    override fun e(timeUs: Long): List<b3.b_2> {
        val root = primary as h5.c_2
        val styles = config as Map<Any?, Any?>
        val regions = auxiliary as HashMap<Any?, Any?>
        val images = holder as HashMap<Any?, Any?>
        val imageItems = ArrayList<Any?>()
        root.g(timeUs, root.h, imageItems)
        val textItems = TreeMap<Any?, Any?>()
        root.i(timeUs, false, root.h, textItems)
        root.h(timeUs, styles, regions, root.h, textItems)
        val cues = ArrayList<b3.b_2>()
        // Each image item pairs a region id with an image id. An image id with no Base64 entry is
        // skipped. A payload that BitmapFactory cannot decode still yields a cue, with a null
        // bitmap.
        for (item in imageItems) {
            val pair = item as Pair<*, *>
            val encoded = images[pair.second] as String? ?: continue
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val region = regions[pair.first] as h5.f_2
            cues.add(
                b3.b_2(
                    null, null, null, bitmap, region.c, 0, region.e, region.b, 0, Integer.MIN_VALUE,
                    -3.4028235E38f, region.f, region.g, false, -16777216, region.j, 0.0f, 0
                )
            )
        }
        for ((key, value) in textItems.entries) {
            val region = regions[key] as h5.f_2
            val builder = value as b3.a_2
            val sb = builder.a!! as SpannableStringBuilder
            // Text covered by h5.a_2 spans is removed before whitespace is normalized, so that
            // text never reaches the cue.
            for (span in sb.getSpans(0, sb.length, h5.a_2::class.java)) {
                sb.replace(sb.getSpanStart(span), sb.getSpanEnd(span), "")
            }

            // Collapse runs of spaces into a single space
            var i = 0
            while (i < sb.length) {
                if (sb[i] == ' ') {
                    var j = i + 1
                    while (j < sb.length && sb[j] == ' ') {
                        j++
                    }
                    // Example: in "a   b" the space sits at 1 and the run ends at 4, so count is 2
                    // and delete(1, 3) leaves "a b".
                    val count = j - (i + 1)
                    if (count > 0) {
                        sb.delete(i, i + count)
                    }
                }
                i++
            }

            // Worked example of the passes that follow: " a \n b " loses its leading space, then
            // the space after the newline, then the trailing space, then the space before the
            // newline, and ends as "a\nb". A final newline would also be dropped.
            if (sb.length > 0 && sb[0] == ' ') {
                sb.delete(0, 1)
            }
            i = 0
            while (i < sb.length - 1) {
                if (sb[i] == '\n') {
                    if (sb[i + 1] == ' ') {
                        sb.delete(i + 1, i + 2)
                    }
                }
                i++
            }
            if (sb.length > 0 && sb[sb.length - 1] == ' ') {
                sb.delete(sb.length - 1, sb.length)
            }
            i = 0
            while (i < sb.length - 1) {
                if (sb[i] == ' ') {
                    if (sb[i + 1] == '\n') {
                        sb.delete(i, i + 1)
                    }
                }
                i++
            }
            if (sb.length > 0 && sb[sb.length - 1] == '\n') {
                sb.delete(sb.length - 1, sb.length)
            }

            // Copies region layout onto the text builder; image cues above take their layout
            // straight from the region instead.
            builder.e = region.c
            builder.f = region.d
            builder.g = region.e
            builder.h = region.b
            builder.l = region.f
            builder.k = region.i
            builder.j = region.h
            builder.p = region.j

            cues.add(builder.a())
        }
        return cues
    }

    /**
     * Opens the Android keystore into config and sets auxiliary to the certificate subject that
     * generateKeyPair reads. If load throws, config already holds an unloaded KeyStore and
     * auxiliary stays unset; the error is only logged.
     */
    fun initKeyStore() {
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            config = keyStore
            keyStore.load(null)
            auxiliary = X500Principal("CN=Push SDK, OU=VIVO, O=VIVO PUSH, C=CN")
        } catch (e: Exception) {
            e.printStackTrace()
            gf.a_2.t(e, StringBuilder("initKeyStore error"), "RsaSecurity")
        }
    }

    /**
     * Resolves all five providers on every call and builds a new x8.a_2 from them; nothing is
     * cached.
     */
    override fun get(): Any {
        val executor = (primary as te.a_2<*>).get() as Executor
        val backend = (data as te.a_2<*>).get() as u8.e_2
        val store = (config as z8.c_2<*>).get() as z8.e_2
        val first = (auxiliary as te.a_2<*>).get() as z8.h_2
        val second = (holder as te.a_2<*>).get() as z8.h_2
        return x8.a_2(executor, backend, store, first, second)
    }

    /**
     * Creates an RSA pair in the Android keystore under KEY_ALIAS, with a self-signed certificate
     * valid from now until 999 years later, and returns early for a null context. auxiliary is
     * cast to X500Principal, so initKeyStore must have succeeded first; otherwise the resulting
     * exception is caught and logged.
     */
    fun generateKeyPair(context: Context?) {
        try {
            if (context == null) {
                hd.t_2.k("RsaSecurity", " generateRSAKeyPairSign context == null ")
                return
            }
            val start: Calendar = Calendar.getInstance()
            val end: Calendar = Calendar.getInstance()
            end.add(Calendar.YEAR, 999)
            val spec = KeyPairGeneratorSpec.Builder(context.applicationContext)
                .setAlias(KEY_ALIAS)
                .setSubject(auxiliary as X500Principal)
                .setSerialNumber(BigInteger.valueOf(1337L))
                .setStartDate(start.time)
                .setEndDate(end.time)
                .build()
            val kpg: KeyPairGenerator = KeyPairGenerator.getInstance(
                "RSA",
                "AndroidKeyStore"
            )
            kpg.initialize(spec)
            kpg.generateKeyPair()
        } catch (e: Exception) {
            e.printStackTrace()
            gf.a_2.t(e, StringBuilder("generateRSAKeyPairSign error"), "RsaSecurity")
        }
    }

    /**
     * Reports whether the keystore holds KEY_ALIAS, opening the keystore first if config is still
     * null. Any exception gives false, which makes the callers generate a new pair.
     */
    fun hasKeyAlias(): Boolean {
        if (TextUtils.isEmpty(KEY_ALIAS)) {
            return false
        }
        try {
            if (config == null) {
                initKeyStore()
            }
            return (config as KeyStore).containsAlias(KEY_ALIAS)
        } catch (e: Exception) {
            e.printStackTrace()
            gf.a_2.t(e, StringBuilder("getPrivateKeySigin error"), "RsaSecurity")
            return false
        }
    }

    override fun j(): Int {
        return (data as LongArray).size
    }

    /**
     * Validates five Int slots: audioSource and audioFormat must not be -1, and both sample rates
     * and channelCount must be positive. An unset slot fails at its cast before any check.
     * Example: captureSampleRate 0 and audioFormat -1 give " captureSampleRate audioFormat".
     * Settings are returned only when no name was added; otherwise the message goes to w_2.q and,
     * if that returns, null follows.
     */
    fun buildAudioSettings(): h1.k_2? {
        var missing = ""
        if ("".isEmpty()) {
            val audioSource = primary as Int
            val captureSampleRate = data as Int
            val encodeSampleRate = config as Int
            val channelCount = auxiliary as Int
            val audioFormat = holder as Int
            val settings = h1.k_2(audioSource, captureSampleRate, encodeSampleRate, channelCount, audioFormat)
            if (audioSource == -1) {
                missing = " audioSource"
            }
            if (captureSampleRate <= 0) {
                missing = missing + " captureSampleRate"
            }
            if (encodeSampleRate <= 0) {
                missing = missing + " encodeSampleRate"
            }
            if (channelCount <= 0) {
                missing = missing + " channelCount"
            }
            if (audioFormat == -1) {
                missing = missing + " audioFormat"
            }
            if (missing.isEmpty()) {
                return settings
            }
            com.renravex.guli_notebook.w_2.q("Required settings missing or non-positive:" + missing)
        } else {
            error("Missing required properties:" + "")
        }
        return null
    }

    /**
     * Names every null slot and throws IllegalStateException through error() when any is missing;
     * only holder null gives "Missing required properties: dynamicRange". Otherwise the five slots
     * are cast into n0.k_2.
     */
    fun buildOutputSettings(): n0.k_2? {
        var missing: String = if (primary == null) " surface" else ""
        if (data == null) {
            missing = missing + " sharedSurfaces"
        }
        if (config == null) {
            missing = missing + " mirrorMode"
        }
        if (auxiliary == null) {
            missing = missing + " surfaceGroupId"
        }
        if (holder == null) {
            missing = missing + " dynamicRange"
        }
        if (missing.isEmpty()) {
            return n0.k_2(
                primary as n0.b1_2,
                data as List<*>,
                config as Int,
                auxiliary as Int,
                holder as h0.k0_2
            )
        }
        error("Missing required properties:" + missing)
        return null
    }

    /**
     * Returns the private key, cached in primary after the first lookup. Returns null for a null
     * context, an entry that is not a private key, or any exception, which is logged.
     */
    fun getPrivateKey2(context: Context?): PrivateKey? {
        try {
            val cached = primary as PrivateKey?
            if (cached != null) {
                return cached
            }
            if (context == null) {
                hd.t_2.k("RsaSecurity", " getPrivateKeySigin context == null ")
                return null
            }
            val entry = getKeyEntry(context)
            if (entry is KeyStore.PrivateKeyEntry) {
                val privateKey = entry.privateKey
                primary = privateKey
                return privateKey
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            gf.a_2.t(e, StringBuilder("getPrivateKeySigin error"), "RsaSecurity")
            return null
        }
    }

    /**
     * Tears down the capture graph on the main thread. It requires the input edge and main proxy
     * set by the capture constructor and calls a() on the main surface. Once that surface's e
     * future completes, m0.j runs with the main proxy. The same is done for a postview surface if
     * one is set, and for the secondary surface when the edge's h list has more than one entry.
     */
    fun close() {
        Threads.checkMainThread()
        val captureNode = config as jg.c_2
        Threads.checkMainThread()
        val inputEdge = captureNode.e as m0.a_2?
        Objects.requireNonNull(inputEdge)
        val mainProxy = captureNode.b as h0.h2_2?
        Objects.requireNonNull(mainProxy)
        val secondaryProxy = captureNode.c as h0.h2_2?
        val surface = inputEdge!!.c
        Objects.requireNonNull(surface)
        surface.a()
        val mainSurface = inputEdge.c
        Objects.requireNonNull(mainSurface)
        // With nonCancellationPropagating, cancelling the wrapper returned here does not cancel
        // the surface's own future. Listeners run on ud_2.d().
        Futures.nonCancellationPropagating(mainSurface.e).addListener(m0.j(mainProxy, 0), ud_2.d())
        val postviewSurface = inputEdge.e
        if (postviewSurface != null) {
            postviewSurface.a()
            Futures.nonCancellationPropagating(inputEdge.e.e).addListener(m0.j(null, 1), ud_2.d())
        }
        if (inputEdge.h.size > 1) {
            val secondarySurface = inputEdge.d
            if (secondarySurface != null) {
                secondarySurface.a()
                Futures.nonCancellationPropagating(inputEdge.d.e).addListener(m0.j(secondaryProxy, 2), ud_2.d())
            }
        }
    }

    /**
     * Combines the stored session source, camera, capture and options with the mode looked up for
     * camera.a into a j1_2. The !! checks throw NullPointerException when provider.b or camera.o
     * is null, before any lookup runs.
     */
    fun createResult(request: c2_2, firstMap: Map<*, *>, secondMap: Map<*, *>): j1_2 {
        val sessionSource = primary as d0.l_2
        val camera = data as a0.l_2
        val cameraIndex = camera.i
        val capture = config as e0.h0_2?
        val options = holder as a0.r1_2
        val provider = auxiliary as z1
        provider.b!!
        camera.o!!
        val lookup: x1_2 = provider.a
        val cameraId = camera.a
        val mode = (lookup as w1).d(cameraId)
        val supported = a0.t_2.c(mode)
        return j1_2(request, sessionSource, cameraIndex, firstMap, secondMap, capture, options, supported)
    }

    /**
     * Links one output edge of a dual-surface node. For each input it builds an h0.i_2 from that
     * input's size and the entry key's crop, rotation and mirroring, passing the transform only
     * when the input's c flag is set. Both infos use the format from key.a.c. Must run on the main
     * thread, and an edge can be linked only once; a second call throws IllegalStateException. The
     * surface request, transformed through x0.k_2, reports to hd.d_2 with this and the edge.
     */
    fun linkOutputs(
        primaryTransform: n0.h0_2?,
        secondaryTransform: n0.h0_2?,
        primaryInput: x0.m_2,
        secondaryInput: x0.m_2,
        entry: Map.Entry<*, *>
    ) {
        val outputEdge = entry.value as x0.m_2
        Logger.d("DualSurfaceProcessorNode", "     -> outputEdge = " + outputEdge)
        val primarySize: Size = primaryInput.g.a
        val primaryCrop: Rect = (entry.key as y0.a_2).a.d
        val primaryCamera = if (primaryInput.c) primaryTransform else null
        val primaryRotation = (entry.key as y0.a_2).a.f
        val primaryMirroring = (entry.key as y0.a_2).a.g
        val primaryInfo = h0.i_2(primarySize, primaryCrop, primaryCamera, primaryRotation, primaryMirroring)
        val secondarySize: Size = secondaryInput.g.a
        val secondaryCrop: Rect = (entry.key as y0.a_2).b.d
        val secondaryCamera = if (secondaryInput.c) secondaryTransform else null
        val secondaryRotation = (entry.key as y0.a_2).b.f
        val secondaryMirroring = (entry.key as y0.a_2).b.g
        val secondaryInfo = h0.i_2(secondarySize, secondaryCrop, secondaryCamera, secondaryRotation, secondaryMirroring)
        val format = (entry.key as y0.a_2).a.c
        Threads.checkMainThread()
        outputEdge.b()
        androidx.core.util.Preconditions.checkState(!outputEdge.j, "Consumer can only be linked once.")
        outputEdge.j = true
        val surfaceProvider = outputEdge.l
        Futures.addCallback(
            Futures.transformAsync(
                surfaceProvider.c(),
                x0.k_2(outputEdge, surfaceProvider, format, primaryInfo, secondaryInfo),
                ud_2.d()
            ),
            hd.d_2(25, this, outputEdge),
            ud_2.d()
        )
    }

    @Throws(
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class
    )
    /**
     * Returns the keystore entry for KEY_ALIAS, generating the pair first when the alias is
     * missing, and null for a null context. If reading throws, it generates a pair again and reads
     * once more; an exception from that second read leaves the method.
     */
    fun getKeyEntry(context: Context?): KeyStore.Entry? {
        try {
            if (context == null) {
                hd.t_2.k("RsaSecurity", " getPrivateKeySigin context == null ")
                return null
            }
            if (!hasKeyAlias()) {
                generateKeyPair(context)
            }
            return (config as KeyStore).getEntry(KEY_ALIAS, null)
        } catch (e: Exception) {
            generateKeyPair(context)
            val entry: KeyStore.Entry? = (config as KeyStore).getEntry(KEY_ALIAS, null)
            e.printStackTrace()
            gf.a_2.t(e, StringBuilder("getPrivateKeySigin error"), "RsaSecurity")
            return entry
        }
    }

    /**
     * Directory for shared copies: share_plus under the stored Activity's cache dir, or under the
     * Context's when no Activity is stored.
     */
    fun getShareDir(): File {
        val activity = data as Activity?
        return File((activity ?: primary as Context).cacheDir, "share_plus")
    }

    /**
     * Parses the cf_content extra once and caches the result in config. Invalid JSON leaves config
     * null, so a later call tries again. A JSONException while reading still caches the partly
     * filled result.
     */
    fun readShareContent(): ed.a_2? {
        if (config == null) {
            val content: String? = (primary as Intent).getStringExtra("cf_content")
            if (content != null) {
                var reader: d5.d_2?
                try {
                    reader = d5.d_2()
                    reader.a = 0
                    val array = JSONArray(content)
                    reader.c = array
                    reader.a = 0
                    reader.b = array.length()
                } catch (e: JSONException) {
                    reader = null
                }
                // The cursor starts with a at 0, b at the array length and c as the array. Element
                // 0 is read and passed over before result.a comes from reader.d().
                if (reader != null) {
                    val array = reader.c as JSONArray
                    val length = reader.b
                    val result = ed.a_2()
                    try {
                        val firstIndex = reader.a
                        if (firstIndex < length) {
                            reader.a = firstIndex + 1
                            array.getString(firstIndex)
                        }
                        result.a = reader.d()
                        val secondIndex = reader.a
                        if (secondIndex < length) {
                            reader.a = secondIndex + 1
                            array.getLong(secondIndex)
                        }
                        result.b = reader.d()
                        reader.d()
                        reader.d()
                    } catch (e: JSONException) {
                        hd.t_2.c("CFToClientDS", e)
                    }
                    config = result
                }
            }
        }
        return config as ed.a_2?
    }

    /**
     * Reads the command extra and falls back to method when command is absent or negative; both
     * default to -1.
     */
    fun getCommand(): Int {
        val intent = primary as Intent
        val command = intent.getIntExtra("command", -1)
        if (command < 0) {
            return intent.getIntExtra("method", -1)
        }
        return command
    }

    /**
     * Parses notification_v1 and caches a non-null message in auxiliary; a null result is retried
     * on the next call. For a non-key kind with no notify_id, getPushId returns an empty string
     * and parseLong throws. The exception is logged, and the message parsed just before is still
     * cached with l unset.
     */
    fun getNotificationMessage(): xc.a_2? {
        val cached = auxiliary as xc.a_2?
        if (cached != null) {
            return cached
        }
        val intent = primary as Intent
        var notificationMessage: xc.a_2? = null
        try {
            val notifyJson = intent.getStringExtra("notification_v1")
            if (notifyJson != null) {
                notificationMessage = fa_2.a(notifyJson)
                if (notificationMessage != null) {
                    notificationMessage.l = java.lang.Long.parseLong(getPushId())
                }
            }
        } catch (e: Exception) {
            gf.a_2.t(e, StringBuilder("getNotificationMessage "), "ReceivedMessageImpl")
        }
        auxiliary = notificationMessage
        return notificationMessage
    }

    /**
     * Same scheme as getNotificationMessage for msg_v1, cached in holder. A blank or missing extra
     * gives null and is retried on the next call.
     */
    fun getTransmissionMessage(): xc.d_2? {
        val cached = holder as xc.d_2?
        if (cached != null) {
            return cached
        }
        val intent = primary as Intent
        var transmissionMessage: xc.d_2? = null
        try {
            val msgJson: String? = intent.getStringExtra("msg_v1")
            if (!TextUtils.isEmpty(msgJson)) {
                val message = xc.d_2(msgJson)
                transmissionMessage = message
                message.e = java.lang.Long.parseLong(getPushId())
            }
        } catch (e: Exception) {
            gf.a_2.t(e, StringBuilder("getTransmissionMessage "), "ReceivedMessageImpl")
        }
        holder = transmissionMessage
        return transmissionMessage
    }

    /**
     * Runs when collection fails. If h(error, false) returns true, items still queued are drained
     * into the buffer, and when there are any, a copy is passed to the owner function before the
     * buffer is cleared.
     */
    fun handleError(error: Throwable) {
        val buffer = holder as ve.g_2<Any?>
        val channel = auxiliary as wf.h_2<*>
        if (channel.h(error, false)) {
            var result: Any? = channel.C()
            while (result !is wf.n_2) {
                wf.o_2.a(result)
                buffer.addLast(result)
                result = channel.C()
            }
            if (!buffer.isEmpty()) {
                (primary as Function1<Any?, Any?>).invoke(ArrayList<Any?>(buffer))
                buffer.clear()
            }
        }
    }

    /**
     * Shares plain text through a chooser that reports the chosen target to SharePlusPendingIntent
     * by broadcast. FLAG_UPDATE_CURRENT is OR-ed with the flags from holder, so the reused request
     * code 0 replaces any earlier extras.
     */
    fun shareText(text: String, subject: String?) {
        val context = primary as Context
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, SharePlusPendingIntent::class.java),
            ((holder as Lazy<*>).value as Number).toInt() or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val chooserIntent = Intent.createChooser(intent, null, pendingIntent.intentSender)
        launchIntent(chooserIntent)
    }

    /**
     * Copies each file into the share directory, builds content URIs through FileProvider, picks a
     * MIME type and opens the chooser. With no files but non-blank text it falls back to
     * shareText. Copy failures throw FileSystemException or IOException.
     */
    @Throws(IOException::class)
    fun shareFiles(paths: List<String>, mimeTypes: List<String>?, text: String?, subject: String?) {
        val context = primary as Context
        val shareDir = getShareDir()
        // Old copies are removed first; listFiles returns null for a missing directory, which
        // skips the cleanup. Only direct children are deleted, so a non-empty leftover
        // subdirectory stays and the final delete then fails without notice.
        val oldFiles = shareDir.listFiles()
        if (shareDir.exists() && oldFiles != null && oldFiles.size != 0) {
            for (oldFile in oldFiles) {
                oldFile.delete()
            }
            shareDir.delete()
        }
        val uris = ArrayList<Uri>(paths.size)
        for (path in paths) {
            val file = File(path)
            var insideShareDir = false
            // Canonical paths resolve links and .. segments before the prefix check, so a path
            // that only looks outside the share directory is still detected.
            try {
                val canonicalPath = file.canonicalPath
                val shareDirPath = getShareDir().canonicalPath
                insideShareDir = canonicalPath.startsWith(shareDirPath, false)
            } catch (e: IOException) {
                // An unresolvable path is treated as lying outside the share directory
            }
            if (!insideShareDir) {
                val targetDir = getShareDir()
                if (!targetDir.exists()) {
                    targetDir.mkdirs()
                }
                val target = File(targetDir, file.name)
                if (!file.exists()) {
                    throw kotlin.io.FileSystemException(file, null, "The source file doesn't exist.")
                }
                if (target.exists() && !target.delete()) {
                    throw kotlin.io.FileSystemException(file, target, "Tried to overwrite the destination, but failed to delete it.")
                }
                if (!file.isDirectory) {
                    target.parentFile?.mkdirs()
                    FileInputStream(file).use { input ->
                        FileOutputStream(target).use { output ->
                            input.copyTo(output)
                        }
                    }
                } else if (!target.mkdirs()) {
                    throw androidx.datastore.preferences.protobuf.n_2(file, target, "Failed to create target directory.")
                }
                val uriContext: Context = (data as Activity?) ?: context
                uris.add(androidx.core.content.FileProvider.getUriForFile(uriContext, (auxiliary as Lazy<*>).value as String, target))
            } else {
                // A path already inside the share directory stops the whole call. The message goes
                // to nc.a_2.d and no chooser opens, even for files copied before it.
                nc.a_2.d(v9.n1_2.c("Shared file can not be located in '", getShareDir().canonicalPath, "'"))
                return
            }
        }

        val intent = Intent()
        // Text-only sharing applies only when no file was copied. An empty path list with null
        // text still goes on to an ACTION_SEND_MULTIPLE intent with an empty stream list.
        if (uris.isEmpty() && text != null && !text.isBlank()) {
            shareText(text, subject)
            return
        }
        var mimeType = "*/*"
        if (uris.size == 1) {
            val type = if (mimeTypes != null && !mimeTypes.isEmpty()) mimeTypes.first() as String else mimeType
            intent.action = Intent.ACTION_SEND
            intent.type = type
            intent.putExtra(Intent.EXTRA_STREAM, uris.first() as Parcelable)
        } else {
            intent.action = Intent.ACTION_SEND_MULTIPLE
            if (mimeTypes != null && !mimeTypes.isEmpty()) {
                if (mimeTypes.size == 1) {
                    mimeType = mimeTypes.first() as String
                } else {
                    // Narrow to a shared type, or a shared "group/*", else keep "*/*"
                    var common = mimeTypes.first() as String
                    var mismatch = false
                    for (index in 1 until mimeTypes.size) {
                        if (common != mimeTypes[index]) {
                            if (mimeTypeGroup(common) != mimeTypeGroup(mimeTypes[index])) {
                                mismatch = true
                                break
                            }
                            common = mimeTypeGroup(mimeTypes[index]) + "/*"
                        }
                    }
                    if (!mismatch) {
                        mimeType = common
                    }
                }
            }
            intent.type = mimeType
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text)
        }
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        // Read permission travels with the intent, and the loop below also grants read and write
        // on every URI to each package that resolves the chooser intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, SharePlusPendingIntent::class.java),
            ((holder as Lazy<*>).value as Number).toInt() or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val chooserIntent = Intent.createChooser(intent, null, pendingIntent.intentSender)
        val queryContext: Context = (data as Activity?) ?: context
        val resolveInfos: List<ResolveInfo> =
            queryContext.packageManager.queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resolveInfos) {
            val packageName = resolveInfo.activityInfo.packageName
            for (uri in uris) {
                val grantContext: Context = (data as Activity?) ?: context
                grantContext.grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        }
        launchIntent(chooserIntent)
    }

    companion object {
        @JvmField
        var sharedValue: Int = 0

        private const val KEY_ALIAS = "PushRsaKeyAlias"

        // Receives items into the buffer and hands each non-empty batch to the block
        @JvmStatic
        suspend fun collectBatches(helper: AppRuntimeHelper): Nothing {
            // Never returns normally. Each outer pass suspends in A() for one item, drains
            // whatever C() yields until a wf.n_2 value, then hands the buffer to the block. If
            // buffer.c is unchanged after the block, the inner loop stops and waits for a new item
            // instead of calling the block again.
            val channel = helper.auxiliary as wf.h_2<*>
            val buffer = helper.holder as ve.g_2<Any?>
            try {
                while (true) {
                    buffer.addLast(channel.A())
                    while (!buffer.isEmpty()) {
                        var result: Any? = channel.C()
                        while (result !is wf.n_2) {
                            wf.o_2.a(result)
                            buffer.addLast(result)
                            result = channel.C()
                        }
                        val sizeBefore = buffer.c
                        val block = helper.data as e0.u_2
                        // The continuation goes straight to the block, so the block may either
                        // return a value at once or suspend and resume later.
                        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                            block.invoke(buffer, continuation)
                        }
                        if (sizeBefore == buffer.c) {
                            break
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any failure, including cancellation, first lets handleError pass the remaining
                // items to the owner, and is then rethrown.
                helper.handleError(e)
                throw e
            }
        }

        /**
         * Returns the part before the first slash, so image/png gives image; null or a string
         * without a slash gives *.
         */
        @JvmStatic
        fun mimeTypeGroup(mimeType: String?): String {
            if (mimeType != null && mimeType.contains("/")) {
                return mimeType.substring(0, mimeType.indexOf("/"))
            }
            return "*"
        }
    }
}
