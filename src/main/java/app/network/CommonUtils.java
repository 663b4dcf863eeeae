/*
 * Collects static helpers for a push-style client, on top of an abstract message base whose
 * subclasses supply the wire encoding. Device and region checks read system properties, through
 * reflection or SystemPropertyReader, and cache their answers in static fields, so later calls
 * skip the lookups. Incoming XML stanzas are parsed by parseMessage, which hands error children to
 * parseErrorInfo, unknown children to parseExtension and element text to readElementText;
 * encrypted stanzas are decrypted and fed back into parseMessage. File helpers copy, move, zip,
 * read and write files under lock or with quiet closing. The instance methods serialize and parse
 * byte arrays through the abstract mergeFrom, writeTo and getSerializedSize.
 */
package app.network;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.nio.channels.FileLock;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import app.codec.ProtoHelpers;
import app.task.ConfigManager;
import common.CodedOutputWriter;
import common.ErrorInfo;
import com.xiaomi.push.service.a1_2;
import com.xiaomi.push.service.d1_2;
import com.xiaomi.push.service.y0_2;
import com.xiaomi.push.service.y1_2;
import logging.Logger2;
import diagnostics.ErrorLogger;

public abstract class CommonUtils {
    /**
     * Country-code to Region table, built on the first regionFromCode call and reused afterwards;
     * keys are upper-case codes.
     */
    public static HashMap regionMap = null;
    /**
     * Cached result of isInternational: -1 means not yet computed, 1 means neither version-code
     * property was set, and 0 means one of them was.
     */
    public static int internationalState = -1;
    public static volatile boolean initialized = false;
    public static int cachedIndex = -1;
    /**
     * Current network id as set by setWifiId: null, a mobile id with the "M-" prefix, or whatever
     * id a caller stored; an id starting with "W-" survives a later "WIFI-ID-UNKNOWN" update.
     */
    public static String wifiId = null;
    /**
     * Cached getMiuiStatus result: 0 means unknown and is recomputed on the next call, 1 means at
     * least one of the four version properties is set, and 2 means none are; volatile so other
     * threads see the cached value.
     */
    public static volatile int miuiState = 0;
    /**
     * Fixed 16-byte initialisation vector used by aesDecrypt; its length matches the AES block
     * size that CBC mode requires.
     */
    public static final byte[] aesIv = new byte[]{100,23,84,114,72,0,4,97,73,97,2,52,84,102,18,32};
    /**
     * Shared parser for decrypted stanzas, created lazily inside parseMessage; the method
     * parameter of the same name shadows it, so the code qualifies it with the class name.
     */
    public static XmlPullParser pullParser = null;
    public static SettingsHolder settings = null;

    /**
     * Returns the numeric version code, or 0 when the property is missing, empty or contains a
     * non-digit; getSystemProperty yields null on failure, which TextUtils.isEmpty treats as
     * empty.
     */
    public static int getMiuiVersionCode() {
        String version = getSystemProperty("ro.miui.ui.version.code");
        return (!TextUtils.isEmpty(version) && TextUtils.isDigitsOnly(version)) ? Integer.parseInt(version) : 0;
    }

    /**
     * Computes the status once and caches it in miuiState; a failure leaves the state at 0 so the
     * next call tries again.
     */
    public static int getMiuiStatus() {
        if (miuiState == 0) {
            try {
                // Yields 2 only if all four properties are empty; a single non-empty one, such as
                // a version name with no code, yields 1.
                miuiState = (TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.code")) && TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name")) && TextUtils.isEmpty(getSystemProperty("ro.mi.os.version.code")) && TextUtils.isEmpty(getSystemProperty("ro.mi.os.version.name"))) ? 2 : 1;
            } catch (Throwable th) {
                Logger2.logError("get isMIUI failed", th);
                miuiState = 0;
            }
            Logger2.logInfo("isMIUI's value is: " + miuiState);
        }
        return miuiState;
    }

    /**
     * Tries a fixed chain of vendor and system region properties in order, stopping at the first
     * non-empty value, and falls back to the default locale's country, which may itself be empty.
     */
    public static String getRegionCode() {
        String regionCode = SystemPropertyReader.get("ro.miui.region", "");
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = SystemPropertyReader.get("persist.sys.oppo.region", "");
        }
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = SystemPropertyReader.get("ro.oppo.regionmark", "");
        }
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = SystemPropertyReader.get("ro.vendor.oplus.regionmark", "");
        }
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = SystemPropertyReader.get("ro.hw.country", "");
        }
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = SystemPropertyReader.get("ro.csc.countryiso_code", "");
        }
        if (TextUtils.isEmpty(regionCode)) {
            // This property can hold a compound value, so only the part before the first "-" is
            // kept, e.g. "CN-GD" becomes "CN"; a value with no dash stays whole.
            regionCode = SystemPropertyReader.get("ro.product.country.region", "");
            if (!TextUtils.isEmpty(regionCode)) {
                String[] countryStr = regionCode.split("-");
                if (countryStr.length > 0) {
                    regionCode = countryStr[0];
                }
            }
        }
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = SystemPropertyReader.get("gsm.vivo.countrycode", "");
        }
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = SystemPropertyReader.get("persist.sys.oem.region", "");
        }
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = SystemPropertyReader.get("ro.product.locale.region", "");
        }
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = SystemPropertyReader.get("persist.sys.country", "");
        }
        if (!TextUtils.isEmpty(regionCode)) {
            Logger2.logDebug("get region from system, region = " + regionCode);
        }
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = Locale.getDefault().getCountry();
            Logger2.logDebug("locale.default.country = " + regionCode);
        }
        return regionCode;
    }

    /**
     * Scans the current element's attributes for xml:lang, accepting either the literal qualified
     * name or a "lang" attribute with the "xml" prefix, which is how a namespace-aware parser
     * reports it; returns null if there is none.
     */
    public static String getXmlLang(XmlPullParser xmlPullParser) {
        for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
            String attrName = xmlPullParser.getAttributeName(i);
            if ("xml:lang".equals(attrName) || ("lang".equals(attrName) && "xml".equals(xmlPullParser.getAttributePrefix(i)))) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Copies byte for byte in 1 KB chunks; when both paths are the same file the copy is skipped,
     * since opening the output would truncate the input first.
     */
    public static void copyFile(File oldfile, File newfile) throws IOException {
        if (!oldfile.getAbsolutePath().equals(newfile.getAbsolutePath())) {
            InputStream fosfrom = null;
            OutputStream fosto = null;
            try {
                fosfrom = new FileInputStream(oldfile);
                fosto = new FileOutputStream(newfile);

                byte[] bt = new byte[1024];
                while (true) {
                    int c = fosfrom.read(bt);
                    if (c < 0) {
                        break;
                    }
                    fosto.write(bt, 0, c);
                }

                fosfrom.close();
                fosto.close();
            } catch (Throwable th) {
                if (fosfrom != null) {
                    fosfrom.close();
                }
                if (fosto != null) {
                    fosto.close();
                }
                throw th;
            }
        }
    }

    /**
     * Synchronized on the class so that the check-then-set on wifiId in the unknown-id branch is
     * atomic.
     */
    public static synchronized void setWifiId(String id) {
        // "WIFI-ID-UNKNOWN" is never stored: it keeps an existing "W-" id and otherwise clears the
        // field to null.
        if ("WIFI-ID-UNKNOWN".equals(id)) {
            if (wifiId == null || !wifiId.startsWith("W-")) {
                wifiId = null;
            }
        } else {
            wifiId = id;
        }
        List states = StateHolder.states;
    }

    /**
     * Result is computed once; a failed property read is swallowed and counts as an empty value.
     */
    public static boolean isInternational() {
        if (internationalState < 0) {
            String miuiVerCode = "";
            try {
                miuiVerCode = SystemPropertyReader.get("ro.miui.ui.version.code", "");
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(miuiVerCode)) {
                try {
                    miuiVerCode = SystemPropertyReader.get("ro.mi.os.version.code", "");
                } catch (Exception e2) {
                }
            }
            // Both codes empty gives 1, so the method returns true; a device reporting either code
            // gets 0 and returns false.
            internationalState = TextUtils.isEmpty(miuiVerCode) ? 1 : 0;
        }
        return internationalState > 0;
    }

    /**
     * Any code that regionFromCode does not map, including an empty locale country, becomes
     * Global, so the method returns true for it.
     */
    public static boolean isOutsideChina() {
        String code = getRegionCode();
        Region region = regionFromCode(code);
        return !Region.China.name().equalsIgnoreCase(region.name());
    }

    /**
     * Uses the dedicated incremental property only when the OS version code is a digit string of
     * at least 1, e.g. "2"; an empty, non-numeric or "0" code falls back to
     * Build.VERSION.INCREMENTAL.
     */
    public static String getOsIncremental() {
        String versionCode = getSystemProperty("ro.mi.os.version.code");
        if (TextUtils.isEmpty(versionCode) || !TextUtils.isDigitsOnly(versionCode) || Integer.parseInt(versionCode) < 1) {
            return Build.VERSION.INCREMENTAL;
        }
        return getSystemProperty("ro.mi.os.version.incremental");
    }

    /**
     * Expects the parser positioned on an error start tag and consumes events up to and including
     * its matching end tag.
     */
    public static ErrorInfo parseErrorInfo(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        String errorCode = "-1";
        List<PacketExtension> exts = new ArrayList();
        boolean done = false;
        String errorText = null;
        String errorReason = null;
        String errorCondition = null;
        String type = null;
        // The code, type and reason attributes are read by name in the empty namespace; code
        // defaults to "-1" and type to "cancel" when absent.
        for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
            if (xmlPullParser.getAttributeName(i).equals("code")) {
                errorCode = xmlPullParser.getAttributeValue("", "code");
            }
            if (xmlPullParser.getAttributeName(i).equals("type")) {
                type = xmlPullParser.getAttributeValue("", "type");
            }
            if (xmlPullParser.getAttributeName(i).equals("reason")) {
                errorReason = xmlPullParser.getAttributeValue("", "reason");
            }
        }
        // Event 2 is START_TAG, 3 is END_TAG and 4 is TEXT in XmlPullParser numbering; the loop
        // stops only at an "error" end tag.
        while (!done) {
            int eventType = xmlPullParser.next();
            if (eventType == 2) {
                if (xmlPullParser.getName().equals("text")) {
                    errorText = xmlPullParser.nextText();
                } else {
                    String condition = xmlPullParser.getName();
                    // A child in the stanza-error namespace names the condition, e.g. an
                    // item-not-found element sets condition to "item-not-found"; children from any
                    // other namespace are parsed as extensions.
                    if ("urn:ietf:params:xml:ns:xmpp-stanzas".equals(xmlPullParser.getNamespace())) {
                        errorCondition = condition;
                    } else {
                        exts.add(parseExtension(xmlPullParser));
                    }
                }
            } else if (eventType == 3 && xmlPullParser.getName().equals("error")) {
                done = true;
            } else if (eventType == 4) {
                errorText = xmlPullParser.getText();
            }
        }
        String type2 = type;
        if (type2 == null) {
            type2 = "cancel";
        }
        // A code attribute that is not an integer throws NumberFormatException out of this method.
        int code = Integer.parseInt(errorCode);
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.code = code;
        errorInfo.type = type2;
        errorInfo.reason = errorReason;
        errorInfo.condition = errorCondition;
        errorInfo.message = errorText;
        errorInfo.extensions = exts;
        return errorInfo;
    }

    /**
     * Returns a persisted client report key, creating and storing a 20-character random key the
     * first time none is saved.
     */
    public static String getReportKey(Context context) {
        ReportStatusStore store = ReportStatusStore.get(context);
        String key = "";
        synchronized (store) {
            try {
                // MODE_MULTI_PROCESS makes the preference file reread across processes; a read
                // failure is swallowed and treated as no key.
                key = ((Context) store.context).getSharedPreferences("sp_client_report_status", Context.MODE_MULTI_PROCESS)
                        .getString("sp_client_report_key", "");
            } catch (Throwable th) {
            }
        }
        if (TextUtils.isEmpty(key)) {
            key = PushTransport.randomString(20);
            ReportStatusStore store2 = ReportStatusStore.get(context);
            synchronized (store2) {
                SharedPreferences.Editor editor = ((Context) store2.context).getSharedPreferences("sp_client_report_status", Context.MODE_MULTI_PROCESS)
                        .edit();
                editor.putString("sp_client_report_key", key);
                // commit writes synchronously, so the key is on disk before it is returned to the
                // caller.
                editor.commit();
            }
        }
        return key;
    }

    /**
     * Returns null for a null intent; otherwise appends the extras in readable form, because
     * Intent.toString does not print them.
     */
    public static String describeIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.toString() + " " + bundleToString(intent.getExtras());
    }

    /**
     * Renders keys and values as "Bundle[k1=v1, k2=v2]", or "Bundle[null]" for null; e.g. an int[]
     * {1,2} under key "a" prints as "a=[1, 2]".
     */
    public static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder("Bundle[");
        if (bundle == null) {
            sb.append("null");
        } else {
            boolean firstItem = true;
            for (String key : bundle.keySet()) {
                if (!firstItem) {
                    sb.append(", ");
                }
                sb.append(key);
                sb.append('=');
                Object value = bundle.get(key);
                // Arrays are printed through Arrays.toString because their own toString gives only
                // a type and hash.
                if (value instanceof int[]) {
                    sb.append(Arrays.toString((int[]) value));
                } else if (value instanceof byte[]) {
                    sb.append(Arrays.toString((byte[]) value));
                } else if (value instanceof boolean[]) {
                    sb.append(Arrays.toString((boolean[]) value));
                } else if (value instanceof short[]) {
                    sb.append(Arrays.toString((short[]) value));
                } else if (value instanceof long[]) {
                    sb.append(Arrays.toString((long[]) value));
                } else if (value instanceof float[]) {
                    sb.append(Arrays.toString((float[]) value));
                } else if (value instanceof double[]) {
                    sb.append(Arrays.toString((double[]) value));
                } else if (value instanceof String[]) {
                    sb.append(Arrays.toString((String[]) value));
                } else if (value instanceof CharSequence[]) {
                    sb.append(Arrays.toString((CharSequence[]) value));
                } else if (value instanceof Parcelable[]) {
                    sb.append(Arrays.toString((Parcelable[]) value));
                } else if (value instanceof Bundle) {
                    sb.append(bundleToString((Bundle) value));
                } else {
                    sb.append(value);
                }
                firstItem = false;
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Reads the whole file as text in the platform default charset, or returns null after logging
     * an IOException.
     */
    public static String readFile(File file) {
        StringWriter sw = new StringWriter();
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)));
            char[] buffer = new char[2048];
            while (true) {
                int n = reader.read(buffer);
                if (n != -1) {
                    sw.write(buffer, 0, n);
                } else {
                    return sw.toString();
                }
            }
        } catch (IOException e) {
            Logger2.logWarn("read file :" + file.getAbsolutePath() + " failure :" + e.getMessage());
            return null;
        } finally {
            // Runs after the return inside the loop as well, so the reader is always closed;
            // closing the StringWriter has no effect.
            closeQuietly(reader);
            closeQuietly(sw);
        }
    }

    /**
     * Calls the hidden android.os.SystemProperties.get through reflection with "" as the default,
     * and returns null if the call fails for any reason, including errors.
     */
    public static String getSystemProperty(String key) {
        try {
            return (String) ReflectionHelper.invokeStatic("android.os.SystemProperties", "get", key, "");
        } catch (Exception e) {
            Logger2.logFailure("fail to get property. " + e);
            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Collects text until the END_TAG at the same depth as the starting element, so nested child
     * elements do not end the loop early.
     */
    public static String readElementText(XmlPullParser pullParser) throws IOException, XmlPullParserException {
        int i = pullParser.getDepth();
        String result = "";
        // Each event's text is appended to the running result.
        while (pullParser.next() != 3 || pullParser.getDepth() != i) {
            result = ProtoHelpers.startBuilder(result).append(pullParser.getText()).toString();
        }
        return result;
    }

    /**
     * Parses the element at the parser's position only when the registry holds a y1_2 processor
     * under the key built from "all" and "xm:chat"; otherwise it returns null without moving the
     * parser.
     */
    public static PacketExtension parseExtension(XmlPullParser pullParser) throws IOException, XmlPullParserException {
        ProcessorRegistry registry = ProcessorRegistry.getInstance();
        String extensionKey = ProcessorRegistry.buildKey("all", "xm:chat");
        Object processor = ((ConcurrentHashMap) registry.processors).get(extensionKey);
        if (processor == null || !(processor instanceof y1_2)) {
            return null;
        }
        y1_2 parser = (y1_2) processor;
        int eventType = pullParser.getEventType();
        // Skips to the next START_TAG (2) or to END_DOCUMENT (1); reaching the end of the document
        // yields null.
        while (eventType != 1 && eventType != 2) {
            eventType = pullParser.next();
        }
        return eventType != 2 ? null : y1_2.a(pullParser);
    }

    /**
     * Builds a Message from a message stanza; an s="1" stanza is encrypted and is decrypted, then
     * parsed again by a recursive call on the shared parser.
     */
    public static Packet parseMessage(XmlPullParser pullParser) throws IOException, PacketFormatException, XmlPullParserException {
        if ("1".equals(pullParser.getAttributeValue("", "s"))) {
            String channelId = pullParser.getAttributeValue("", "chid");
            String messageId = pullParser.getAttributeValue("", "id");
            String from = pullParser.getAttributeValue("", "from");
            String to = pullParser.getAttributeValue("", "to");
            String type = pullParser.getAttributeValue("", "type");
            // The connection is found by channel id and the "to" address first, then by the "from"
            // address, covering stanzas in either direction.
            y0_2 connection = a1_2.j().h(channelId, to);
            if (connection == null) {
                connection = a1_2.j().h(channelId, from);
            }
            if (connection == null) {
                throw new PacketFormatException("the channel id is wrong while receiving a encrypted message");
            }
            Packet message = null;
            boolean done = false;
            // Every child start tag must be an s element whose next event is TEXT; anything else
            // throws PacketFormatException.
            while (!done) {
                int eventType = pullParser.next();
                if (eventType == 2) {
                    if (!"s".equals(pullParser.getName())) {
                        throw new PacketFormatException("error while receiving a encrypted message with wrong format");
                    }
                    if (pullParser.next() != 4) {
                        throw new PacketFormatException("error while receiving a encrypted message with wrong format");
                    }
                    String text = pullParser.getText();
                    // For channels "5" and "6" the payload is not decrypted here: the message is
                    // returned with one "s" extension holding the text, which is passed through
                    // Base64Encoder.encode when it is not empty.
                    if ("5".equals(channelId) || "6".equals(channelId)) {
                        Message msg = new Message();
                        msg.channelId = channelId;
                        msg.encrypted = true;
                        msg.from = from;
                        msg.to = to;
                        msg.packetId = messageId;
                        msg.type = type;
                        PacketExtension extension = new PacketExtension();
                        extension.children = null;
                        extension.elementName = "s";
                        extension.namespace = null;
                        extension.attributeNames = null;
                        extension.attributeValues = null;
                        extension.text = TextUtils.isEmpty(text) ? text : Base64Encoder.encode(text);
                        ((List) msg.extensions).add(extension);
                        return msg;
                    }
                    // The key input is built from the connection field i and the message id, and
                    // the element text is Base64-decoded before decryption.
                    byte[] plainText = d1_2.e(d1_2.d(connection.i, messageId), Base64Decoder.decode(text));
                    // the decrypted stanza is parsed with a shared, lazily created parser
                    if (CommonUtils.pullParser == null) {
                        try {
                            CommonUtils.pullParser = XmlPullParserFactory.newInstance().newPullParser();
                            CommonUtils.pullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
                        } catch (XmlPullParserException e) {
                            e.printStackTrace();
                        }
                    }
                    // The plaintext bytes are read in the platform default charset.
                    CommonUtils.pullParser.setInput(new InputStreamReader(new ByteArrayInputStream(plainText)));
                    // Moves the shared parser from START_DOCUMENT onto the first tag, which the
                    // recursive parseMessage reads its attributes from.
                    CommonUtils.pullParser.next();
                    // The loop keeps reading the outer stanza until its message end tag, so the
                    // outer parser is left past the encrypted element.
                    message = parseMessage(CommonUtils.pullParser);
                } else if (eventType == 3 && pullParser.getName().equals("message")) {
                    done = true;
                }
            }
            // An encrypted stanza with no s child leaves message null and ends in the exception
            // below.
            if (message != null) {
                return message;
            }
            throw new PacketFormatException("error while receiving a encrypted message with wrong format");
        }
        // Plain message path: reads the attributes, then walks the child elements up to the
        // message end tag.
        Message message2 = new Message();
        String idTmp = pullParser.getAttributeValue("", "id");
        // A missing id is replaced by the literal "ID_NOT_AVAILABLE", so packetId is never null on
        // this path.
        if (idTmp == null) {
            idTmp = "ID_NOT_AVAILABLE";
        }
        message2.packetId = idTmp;
        message2.to = pullParser.getAttributeValue("", "to");
        message2.from = pullParser.getAttributeValue("", "from");
        message2.channelId = pullParser.getAttributeValue("", "chid");
        message2.appId = pullParser.getAttributeValue("", "appid");
        String isChatMsg = null;
        try {
            isChatMsg = pullParser.getAttributeValue("", "transient");
        } catch (Exception e2) {
        }

        // Each optional sequence or status attribute is copied only when non-empty, so a missing
        // attribute leaves the field's existing value in place.
        String seqTmp;
        try {
            seqTmp = pullParser.getAttributeValue("", "seq");
            if (!TextUtils.isEmpty(seqTmp)) {
                message2.seq = seqTmp;
            }
        } catch (Exception e22) {
        }

        try {
            seqTmp = pullParser.getAttributeValue("", "mseq");
            if (!TextUtils.isEmpty(seqTmp)) {
                message2.mseq = seqTmp;
            }
        } catch (Exception e222) {
        }

        try {
            seqTmp = pullParser.getAttributeValue("", "fseq");
            if (!TextUtils.isEmpty(seqTmp)) {
                message2.fseq = seqTmp;
            }
        } catch (Exception e2222) {
        }

        try {
            seqTmp = pullParser.getAttributeValue("", "status");
            if (!TextUtils.isEmpty(seqTmp)) {
                message2.status = seqTmp;
            }
        } catch (Exception e22222) {
        }

        // Only a case-insensitive "true" marks the message transient; "TRUE" counts, while "1" or
        // an absent attribute do not.
        message2.isTransient = !TextUtils.isEmpty(isChatMsg) && isChatMsg.equalsIgnoreCase("true");
        message2.type = pullParser.getAttributeValue("", "type");
        String lang = getXmlLang(pullParser);
        // The language is set only when xml:lang is present and not blank, e.g. " " leaves
        // language unchanged.
        if (lang == null || "".equals(lang.trim())) {
            String defaultLang = Packet.DEFAULT_LANGUAGE;
        } else {
            message2.language = lang;
        }

        boolean done2 = false;
        String thread = null;
        // Child dispatch: subject, body, thread and error are recognised by name and every other
        // element becomes an extension.
        while (!done2) {
            int eventType2 = pullParser.next();
            if (eventType2 == 2) {
                String elementName = pullParser.getName();
                String namespace = pullParser.getNamespace();
                if (elementName.equals("subject")) {
                    getXmlLang(pullParser);
                    message2.subject = readElementText(pullParser);
                } else if (elementName.equals("body")) {
                    // An encode attribute on body is kept in the encoding field; the body text is
                    // stored unchanged either way.
                    String enc = pullParser.getAttributeValue("", "encode");
                    String bodyText = readElementText(pullParser);
                    if (!TextUtils.isEmpty(enc)) {
                        message2.body = bodyText;
                        message2.encoding = enc;
                    } else {
                        message2.body = bodyText;
                    }
                } else if (elementName.equals("thread")) {
                    // Only the first thread element's text is kept; later ones are not consumed by
                    // nextText.
                    if (thread == null) {
                        thread = pullParser.nextText();
                    }
                } else if (elementName.equals("error")) {
                    message2.error = parseErrorInfo(pullParser);
                } else {
                    // parseExtension can return null, and that null is added to the extensions
                    // list as well.
                    PacketExtension pe = parseExtension(pullParser);
                    ((List) message2.extensions).add(pe);
                }
            } else if (eventType2 == 3 && pullParser.getName().equals("message")) {
                // The stanza is finished only at the message end tag; end tags of children are
                // passed over.
                done2 = true;
            }
        }

        message2.thread = thread;
        return message2;
    }

    /**
     * Maps a country code case-insensitively to a Region, e.g. "de" becomes "DE" and maps to
     * Europe, while "US" or "" fall back to Global; a null code throws NullPointerException at
     * toUpperCase.
     */
    public static Region regionFromCode(String str) {
        Region region;
        // The table is built lazily on the first call with no synchronisation.
        if (regionMap == null) {
            regionMap = new HashMap();
            regionMap.put("CN", Region.China);
            regionMap.put("FI", Region.Europe);
            regionMap.put("SE", Region.Europe);
            regionMap.put("NO", Region.Europe);
            regionMap.put("FO", Region.Europe);
            regionMap.put("EE", Region.Europe);
            regionMap.put("LV", Region.Europe);
            regionMap.put("LT", Region.Europe);
            regionMap.put("BY", Region.Europe);
            regionMap.put("MD", Region.Europe);
            regionMap.put("UA", Region.Europe);
            regionMap.put("PL", Region.Europe);
            regionMap.put("CZ", Region.Europe);
            regionMap.put("SK", Region.Europe);
            regionMap.put("HU", Region.Europe);
            regionMap.put("DE", Region.Europe);
            regionMap.put("AT", Region.Europe);
            regionMap.put("CH", Region.Europe);
            regionMap.put("LI", Region.Europe);
            regionMap.put("GB", Region.Europe);
            regionMap.put("IE", Region.Europe);
            regionMap.put("NL", Region.Europe);
            regionMap.put("BE", Region.Europe);
            regionMap.put("LU", Region.Europe);
            regionMap.put("FR", Region.Europe);
            regionMap.put("RO", Region.Europe);
            regionMap.put("BG", Region.Europe);
            regionMap.put("RS", Region.Europe);
            regionMap.put("MK", Region.Europe);
            regionMap.put("AL", Region.Europe);
            regionMap.put("GR", Region.Europe);
            regionMap.put("SI", Region.Europe);
            regionMap.put("HR", Region.Europe);
            regionMap.put("IT", Region.Europe);
            regionMap.put("SM", Region.Europe);
            regionMap.put("MT", Region.Europe);
            regionMap.put("ES", Region.Europe);
            regionMap.put("PT", Region.Europe);
            regionMap.put("AD", Region.Europe);
            regionMap.put("CY", Region.Europe);
            regionMap.put("DK", Region.Europe);
            regionMap.put("IS", Region.Europe);
            regionMap.put("UK", Region.Europe);
            regionMap.put("EL", Region.Europe);
            regionMap.put("RU", Region.Russia);
            regionMap.put("IN", Region.India);
        }

        region = (Region) regionMap.get(str.toUpperCase());
        if (region == null) {
            return Region.Global;
        }

        return region;
    }

    /**
     * Moves the files accepted by CacheFileFilter(0) from one folder under the app's files
     * directory to another, renaming each by appending a timestamp.
     */
    public static void moveFilesToDir(Context context, String fromDir, String toDir) {
        if (context != null) {
            File toDirFile = new File(context.getFilesDir(), toDir);
            if (!toDirFile.exists()) {
                toDirFile.mkdirs();
            }
            File oldDir = new File(context.getFilesDir(), fromDir);
            // A missing source folder is created and the method returns, since there is nothing to
            // move.
            if (!oldDir.exists()) {
                oldDir.mkdirs();
                return;
            }
            File[] files = oldDir.listFiles(new CacheFileFilter(0));
            if (files != null && files.length > 0) {
                FileLock lock = null;
                File lockFile = null;
                RandomAccessFile raf = null;
                // One timestamp is taken for the whole batch, so every moved file gets the same
                // suffix.
                long currentTime = System.currentTimeMillis();
                for (File file : files) {
                    try {
                        if (file != null && !TextUtils.isEmpty(file.getAbsolutePath())) {
                            // Each file is guarded by a sibling "<path>.lock" file;
                            // FileChannel.lock blocks until it gets an exclusive lock, so a
                            // process holding the same lock file delays the move.
                            lockFile = new File(file.getAbsolutePath() + ".lock");
                            createFileIfAbsent(lockFile);
                            raf = new RandomAccessFile(lockFile, "rw");
                            lock = raf.getChannel().lock();
                            // The target name is the source name plus the timestamp, e.g. "a.log"
                            // at 1000 ms becomes "a.log1000".
                            File newFile = new File(toDirFile.getAbsolutePath() + File.separator + file.getName() + currentTime);
                            try {
                                // If the copy fails, both the source and the partial copy are
                                // deleted.
                                copyFile(file, newFile);
                            } catch (IOException e2) {
                                e2.printStackTrace();
                                file.delete();
                                newFile.delete();
                            }
                            // The source is deleted after the copy, so the file exists only in the
                            // target folder.
                            file.delete();
                        }
                    } catch (Exception e4) {
                        Logger2.logException(e4);
                    } finally {
                        // lock and raf still refer to the previous file's objects if the next one
                        // fails early; isValid prevents releasing an already released lock twice.
                        if (lock != null && lock.isValid()) {
                            try {
                                lock.release();
                            } catch (IOException e5) {
                                Logger2.logException(e5);
                            }
                        }
                        closeQuietly(raf);
                        if (lockFile != null) {
                            // The lock file is removed after each file, so no lock file remains
                            // once the loop finishes.
                            lockFile.delete();
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the given object and ignores both null and any exception from close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Overwrites the file with the text in the platform default charset, creating parent folders
     * first when the file does not exist; write errors are logged, not thrown.
     */
    public static void writeFile(File file, String content) {
        if (!file.exists()) {
            Logger2.logWarn("mkdir " + file.getAbsolutePath());
            file.getParentFile().mkdirs();
        }
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            writer.write(content);
        } catch (IOException e) {
            Logger2.logWarn("write file :" + file.getAbsolutePath() + " failure :" + e.getMessage());
        } finally {
            closeQuietly(writer);
        }
    }

    /**
     * Adds a file or folder tree to the zip; rootPath is the entry name for a file and the prefix
     * for a folder's children, e.g. "logs" with child "a.txt" gives "logs/a.txt".
     */
    public static void addFileToZip(ZipOutputStream zip, File srcFile, String rootPath){
        rootPath = rootPath == null ? "" : rootPath;
        InputStream is = null;
        try {
            if (!srcFile.isDirectory()) {
                // A file with no root path gets an entry named from the current time in
                // milliseconds plus ".txt".
                if (TextUtils.isEmpty(rootPath)) {
                    zip.putNextEntry(new ZipEntry(String.valueOf(new Date().getTime()) + ".txt"));
                } else {
                    zip.putNextEntry(new ZipEntry(rootPath));
                }
                is = new FileInputStream(srcFile);
                byte[] buffer = new byte[1024];
                while (true) {
                    int length = is.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    zip.write(buffer, 0, length);
                }
            } else {
                File[] files = srcFile.listFiles();
                // The children accepted by FileNameFilter are written after all other children, so
                // they come last in the archive.
                File[] files1 = srcFile.listFiles(new FileNameFilter());
                List<File> filtered = files1 == null ? new ArrayList<File>() : Arrays.asList(files1);
                // A folder entry is named with a trailing separator; putNextEntry also closes the
                // entry added before it.
                zip.putNextEntry(new ZipEntry(rootPath + File.separator));
                // An empty root keeps children at the archive's top level instead of prefixing
                // them with a separator.
                rootPath = TextUtils.isEmpty(rootPath) ? "" : rootPath + File.separator;
                for (int i = 0; i < files.length; i++) {
                    if (!filtered.contains(files[i])) {
                        addFileToZip(zip, files[i], rootPath + files[i].getName());
                    }
                }
                if (files1 != null) {
                    for (File file : files1) {
                        addFileToZip(zip, file, rootPath + file.getName());
                    }
                }
            }
        } catch (IOException e) {
            // IOExceptions are logged and not rethrown, so a partly written entry can remain in
            // the archive.
            Logger2.logFailure("zipFiction failed with exception:" + e.toString());
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * True only when getMiuiStatus computed 1; an unknown state (0) counts as false.
     */
    public static boolean isMiui() {
        return getMiuiStatus() == 1;
    }

    /**
     * Returns false for a null context; otherwise compares the package name with the fixed package
     * string.
     */
    public static boolean isXmsfPackage(Context context) {
        return (context == null || !"com.xiaomi.xmsf".equals(context.getPackageName())) ? false : true;
    }

    /**
     * A missing file is created empty and counts as within limit; otherwise its length is compared
     * with the configured maxFileSize.
     */
    public static boolean isFileWithinLimit(Context c, String bufferByteFileUrl) {
        File file = new File(bufferByteFileUrl);
        long maxFileSize = ConfigManager.forContext(c).getConfig().maxFileSize;
        if (!file.exists()) {
            createFileIfAbsent(file);
            return true;
        }
        long length;
        try {
            length = file.length();
        } catch (Exception e) {
            Logger2.logException(e);
            return false;
        }
        // The limit is inclusive: with maxFileSize 1024, a 1024-byte file passes and a 1025-byte
        // file fails.
        return length <= maxFileSize;
    }

    /**
     * Returns true if the path already exists as a file or was just created, and false for a
     * folder, a failed parent mkdirs, or any thrown error.
     */
    public static boolean createFileIfAbsent(File file) {
        try {
            if (!file.isDirectory()) {
                if (file.exists()) {
                    return true;
                }
                File parent = file.getParentFile();
                // A path with no parent makes getParentFile return null; the resulting exception
                // is caught below and gives false.
                if (parent.exists() || parent.mkdirs()) {
                    return file.createNewFile();
                }
            }
            return false;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * GZIP-compresses the bytes in memory; on any exception the input array is returned unchanged,
     * so the result is not always compressed.
     */
    public static byte[] gzipCompress(byte[] data) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(baos);
            gzip.write(data);
            // finish writes the GZIP trailer before the buffer is read; without it the output
            // would be truncated.
            gzip.finish();
            gzip.close();
            byte[] b = baos.toByteArray();
            baos.close();
            return b;
        } catch (Exception e) {
            return data;
        }
    }

    /**
     * Decrypts with AES in CBC mode with PKCS5 padding and the fixed aesIv; the key must be 16, 24
     * or 32 bytes, or init throws InvalidKeyException.
     */
    public static byte[] aesDecrypt(byte[] symKey, byte[] encData) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec key = new SecretKeySpec(symKey, "AES");
        IvParameterSpec iv = new IvParameterSpec(aesIv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, key, iv);
        return cipher.doFinal(encData);
    }

    /**
     * Returns 0 for network type 0, 1 for types 1 and 6, and -1 otherwise, updating wifiId as a
     * side effect.
     */
    public static int updateNetworkType() {
        try {
            NetworkInfoCache networkInfo = NetworkManager.current();
            // No current network clears wifiId and falls through to the final return of -1.
            if (networkInfo == null) {
                setWifiId(null);
            } else if (networkInfo.getType() == 0) {
                String subtypeName = networkInfo.getSubtypeName();
                // The subtype name becomes the id with an "M-" prefix, e.g. "LTE" gives "M-LTE";
                // an empty or "UNKNOWN" subtype clears the id.
                setWifiId((TextUtils.isEmpty(subtypeName) || "UNKNOWN".equalsIgnoreCase(subtypeName)) ? null : "M-" + subtypeName);
                return 0;
            } else if (networkInfo.getType() == 1 || networkInfo.getType() == 6) {
                setWifiId("WIFI-ID-UNKNOWN");
                return 1;
            } else {
                setWifiId(null);
                return -1;
            }
        } catch (Exception e) {
            Logger2.logFailure("DisconnectStatsHelper getNetType occurred error: " + e.getMessage());
            setWifiId(null);
        }
        return -1;
    }

    /**
     * Parses len bytes starting at off into this object; unlike writeToArray, the array comes last
     * in the argument list.
     */
    public void mergeFromArray(int off, int len, byte[] data) {
        try {
            ProtoInputStream input = new ProtoInputStream(data, off, len);
            mergeFrom(input);
            // A non-zero lastTag after mergeFrom means parsing stopped on an end-group tag instead
            // of the end of input.
            if (input.lastTag != 0) {
                throw new ProtocolException("Protocol message end-group tag did not match expected tag.");
            }
        } catch (ProtocolException e) {
            // Rethrows the ProtocolException unchecked; the throw keyword lets the compiler see
            // this branch never completes.
            throw sneakyThrow(e);
        } catch (IOException e2) {
            // An IOException is only recorded, and the method returns normally with whatever was
            // merged so far.
            ErrorLogger.record("Reading from a byte array threw an IOException (should never happen).");
        }
    }

    /**
     * Serialises into the window data[off, off+len) by pointing a writer with no output stream
     * straight at the array.
     */
    public void writeToArray(byte[] data, int off, int len) {
        try {
            CodedOutputWriter output = new CodedOutputWriter(0);
            output.outputStream = null;
            output.buffer = data;
            output.position = off;
            output.limit = off + len;
            writeTo(output);
            // writeTo must fill the window exactly; leftover space means the size given by the
            // caller did not match the bytes written.
            if (output.limit - output.position != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
        } catch (IOException ex) {
            ErrorLogger.record("Serializing to a byte array threw an IOException (should never happen).");
        }
    }

    /**
     * The array size comes from getSerializedSize, so that value has to equal what writeTo
     * produces, or writeToArray throws IllegalStateException.
     */
    public byte[] toByteArray() {
        byte[] result = new byte[this.getSerializedSize()];
        this.writeToArray(result, 0, result.length);
        return result;
    }

    /**
     * Subclasses read their fields from the input; mergeFromArray checks lastTag after this call
     * returns.
     */
    public abstract CommonUtils mergeFrom(ProtoInputStream input);

    /**
     * Subclasses write exactly getSerializedSize bytes, which writeToArray checks.
     */
    public abstract void writeTo(CodedOutputWriter output) throws IOException;

    /**
     * Byte count that toByteArray allocates before calling writeTo.
     */
    public abstract int getSerializedSize();

    public abstract int getCachedSize();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so at run time the original exception is thrown as is, whatever T
        // is inferred to be.
        throw (T) thrown;
    }
}
