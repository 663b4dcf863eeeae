/*
 * Bridges a Flutter method channel to WeChat sharing and launching. register attaches a handler
 * that matches the method name, validates the argument map, and then calls one of three routines.
 * Each routine first asks the package manager whether WeChat is present and answers with a map of
 * boolean flags. Text shares try a WeChat webpage message through the Open SDK and fall back to an
 * Android send intent. Image shares write the PNG to a cache folder and send it as an image
 * message, with thumbnails rebuilt as small JPEGs under a size cap.
 */
package com.renravex.guli_notebook;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.renravex.BabyNotebook.wxapi.WeChatOpen;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import ne.n_2;
import ne.p_2;
import ne.q;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class WeChatSharePlugin {
    /**
     * The Dart side must use exactly this name; register binds the handler to it.
     */
    public static final String CHANNEL = "com.example.guli/wechat_share";
    // WeChat versions from this API level receive shared images through a FileProvider URI.
    private static final int FILE_PROVIDER_MIN_API = 654314752;
    /**
     * Single shared instance; the constructor is private and the static handler calls through it.
     */
    public static final WeChatSharePlugin INSTANCE = new WeChatSharePlugin();
    /**
     * Cache subfolder for outgoing images; shareImage empties it before each write.
     */
    private static final String SHARE_DIR = "wechat_share";
    /**
     * Appended to the app package name to form the FileProvider authority; if no provider is
     * declared under that authority, getUriForFile throws and shareImage reports sent false.
     */
    private static final String SHARE_PROVIDER_SUFFIX = ".wechat_share_provider";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WeChatSharePlugin() {
    }

    /**
     * The lambda captures appContext, so every later call uses this same context.
     */
    public final void register(FlutterEngine flutterPluginBinding, final Context appContext) {
        new q(flutterPluginBinding.getDartExecutor().getBinaryMessenger(), CHANNEL).b((call, result) -> onMethodCall(appContext, call, result));
    }

    /**
     * Answers through result once on each path: error for missing input, success with the
     * routine's flag map, or notImplemented for unknown names.
     */
    private static final void onMethodCall(Context appContext, n_2 call, p_2 result) {
        Object arguments = call.b;
        String method = call.a;
        // Switching on hashCode and then checking equals keeps a different name with the same hash
        // from running the wrong branch; such a mismatch breaks out to notImplemented.
        switch (method.hashCode()) {
            case -1808499524:
                if (method.equals("shareImage")) {
                    // Non-Map arguments, a missing key and a non-byte[] value all end as null, so
                    // one check covers them all; an empty array is refused as well.
                    Map<?, ?> map = arguments instanceof Map ? (Map<?, ?>) arguments : null;
                    Object pngValue = map != null ? map.get("png") : null;
                    byte[] png = pngValue instanceof byte[] ? (byte[]) pngValue : null;
                    if (png == null || png.length == 0) {
                        result.error("WECHAT_SHARE_IMAGE_REQUIRED", null, null);
                        return;
                    } else {
                        result.success(INSTANCE.shareImage(appContext, png));
                        return;
                    }
                }
                break;
            case -1582038612:
                if (method.equals("shareText")) {
                    Map<?, ?> map = arguments instanceof Map ? (Map<?, ?>) arguments : null;
                    Object textValue = map != null ? map.get("text") : null;
                    String text = textValue instanceof String ? (String) textValue : null;
                    // Blank means empty or whitespace only, so "  " is rejected like a missing
                    // value.
                    if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                        result.error("WECHAT_SHARE_TEXT_REQUIRED", null, null);
                        return;
                    }
                    WeChatSharePlugin weChatSharePlugin = INSTANCE;
                    // map cannot be null here, because a non-null text could only have come from
                    // it. Optional fields of the wrong type become null instead of throwing.
                    Object webpageUrlValue = map.get("webpageUrl");
                    String webpageUrl = webpageUrlValue instanceof String ? (String) webpageUrlValue : null;
                    Object titleValue = map.get("title");
                    String title = titleValue instanceof String ? (String) titleValue : null;
                    Object descriptionValue = map.get("description");
                    String description = descriptionValue instanceof String ? (String) descriptionValue : null;
                    result.success(weChatSharePlugin.share(appContext, text, webpageUrl, title, description));
                    return;
                }
                break;
            case -1263222921:
                if (method.equals("openApp")) {
                    result.success(INSTANCE.openApp(appContext));
                    return;
                }
                break;
        }
        result.notImplemented();
    }

    /**
     * Result keys are installed and attached. A non-blank URL is tried first as a webpage message;
     * if the URL is blank or that send returns false, the text goes out through the system intent,
     * and the result is the fallback's outcome.
     */
    private final Map<String, Boolean> share(Context appContext, String text, String webpageUrl, String title, String description) {
        if (!isInstalled(appContext)) {
            return MapsKt.mapOf(new Pair("installed", Boolean.FALSE), new Pair("attached", Boolean.FALSE));
        }
        if (webpageUrl != null && !kotlin.text.StringsKt.isBlank(webpageUrl) && sendWebpage(appContext, webpageUrl, title, description)) {
            return MapsKt.mapOf(new Pair("installed", Boolean.TRUE), new Pair("attached", Boolean.TRUE));
        }
        return sendSystemShare(appContext, text);
    }

    /**
     * Result keys are installed and sent. Any exception after the install check, whether from file
     * I/O, the provider URI or the SDK, becomes installed true with sent false.
     */
    private final Map<String, Boolean> shareImage(Context appContext, byte[] png) {
        if (!isInstalled(appContext)) {
            return MapsKt.mapOf(new Pair("installed", Boolean.FALSE), new Pair("sent", Boolean.FALSE));
        }
        try {
            IWXAPI api = WeChatOpen.INSTANCE.api(appContext);
            api.registerApp("YOUR_WECHAT_APP_ID");
            // This second check goes through the SDK itself and can fail even after the package
            // manager check passed; both failures report installed false.
            if (!api.isWXAppInstalled()) {
                return MapsKt.mapOf(new Pair("installed", Boolean.FALSE), new Pair("sent", Boolean.FALSE));
            }
            File file = new File(appContext.getCacheDir(), SHARE_DIR);
            // mkdirs must come before listFiles, which returns null for a missing folder. Deleting
            // every old file leaves only the image being sent in the cache.
            file.mkdirs();
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    file2.delete();
                }
            }
            File file3 = new File(file, "guli_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream fileOutputStream = new FileOutputStream(file3)) {
                fileOutputStream.write(png);
            }
            WXImageObject imageObject = new WXImageObject();
            // The read grant is needed because the cache file is private to this app; older SDK
            // levels get the raw absolute path instead.
            if (api.getWXAppSupportAPI() >= FILE_PROVIDER_MIN_API) {
                Uri uriForFile = FileProvider.getUriForFile(appContext, appContext.getPackageName() + SHARE_PROVIDER_SUFFIX, file3);
                appContext.grantUriPermission(WECHAT_PACKAGE, uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                imageObject.imagePath = uriForFile.toString();
            } else {
                imageObject.imagePath = file3.getAbsolutePath();
            }
            WXMediaMessage wXMediaMessage = new WXMediaMessage(imageObject);
            // imageThumb returns null when the PNG bytes cannot be decoded, which leaves the
            // message without thumbnail data.
            wXMediaMessage.thumbData = INSTANCE.imageThumb(png);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The millisecond time makes the transaction ids of separate requests differ.
            req.transaction = "guli-image-" + System.currentTimeMillis();
            req.message = wXMediaMessage;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            return MapsKt.mapOf(new Pair("installed", Boolean.TRUE), new Pair("sent", Boolean.valueOf(api.sendReq(req))));
        } catch (Exception unused) {
            return MapsKt.mapOf(new Pair("installed", Boolean.TRUE), new Pair("sent", Boolean.FALSE));
        }
    }

    /**
     * Returns true only when the SDK reports WeChat installed and accepts the request; any
     * exception gives false, which share treats as the cue to fall back.
     */
    private final boolean sendWebpage(Context appContext, String webpageUrl, String title, String description) {
        try {
            IWXAPI api = WeChatOpen.INSTANCE.api(appContext);
            api.registerApp("YOUR_WECHAT_APP_ID");
            if (!api.isWXAppInstalled()) {
                return false;
            }
            WXWebpageObject wXWebpageObject = new WXWebpageObject();
            wXWebpageObject.webpageUrl = webpageUrl;
            WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
            // A null title becomes a fixed app title and a null description becomes an empty
            // string; blank strings pass through unchanged.
            wXMediaMessage.title = title != null ? title : "谷哩喂养日记";
            wXMediaMessage.description = description != null ? description : "";
            // shareThumb returns null when the launcher icon cannot be decoded as a bitmap.
            wXMediaMessage.thumbData = INSTANCE.shareThumb(appContext);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "guli-share-" + System.currentTimeMillis();
            req.message = wXMediaMessage;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            return api.sendReq(req);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Limits the intent to WeChat's package. NEW_TASK is needed because appContext need not be an
     * Activity. Only ActivityNotFoundException is caught and turned into attached false.
     */
    private final Map<String, Boolean> sendSystemShare(Context appContext, String text) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.setPackage("com.tencent.mm");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
            return MapsKt.mapOf(new Pair("installed", Boolean.TRUE), new Pair("attached", Boolean.TRUE));
        } catch (ActivityNotFoundException unused) {
            return MapsKt.mapOf(new Pair("installed", Boolean.TRUE), new Pair("attached", Boolean.FALSE));
        }
    }

    /**
     * Scales the launcher icon to exactly 120x120 without keeping its aspect ratio and encodes it
     * as JPEG for the webpage thumbnail.
     */
    private final byte[] shareThumb(Context appContext) {
        Bitmap decodeResource = BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.ic_launcher);
        if (decodeResource == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decodeResource, 120, 120, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 82, out);
        // Lower the JPEG quality until the thumbnail fits in 32000 bytes.
        int quality = 82;
        // Quality steps through 82, 70, 58, 46 and 34, and the loop stops once quality is not
        // above 35. That allows at most four re-encodes, and the result can still exceed 32000
        // bytes at 34.
        while (out.size() > 32000 && quality > 35) {
            quality -= 12;
            out.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // createScaledBitmap can return the source itself when the size already matches, and
        // recycling it then would free decodeResource.
        if (scaled != decodeResource) {
            scaled.recycle();
        }
        return out.toByteArray();
    }

    private final byte[] imageThumb(byte[] png) {
        Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
        if (decoded == null) {
            return null;
        }
        // Scales the longer side to 150 pixels and keeps the aspect ratio: for 1500x1000 the ratio
        // is 0.1, giving a 150x100 thumbnail.
        float ratio = 150.0f / Math.max(decoded.getWidth(), decoded.getHeight());
        // Math.max(1, ...) keeps a thin image from reaching size zero: for 3000x10 the ratio is
        // 0.05, the height 0.5 truncates to 0 and is raised to 1.
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, Math.max(1, (int) (decoded.getWidth() * ratio)), Math.max(1, (int) (decoded.getHeight() * ratio)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 82, out);
        // Lower the JPEG quality until the thumbnail fits in 32000 bytes.
        int quality = 82;
        while (out.size() > 32000 && quality > 35) {
            quality -= 12;
            out.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Recycled only when distinct from decoded, which is recycled next; otherwise the same
        // bitmap would be recycled twice.
        if (scaled != decoded) {
            scaled.recycle();
        }
        decoded.recycle();
        return out.toByteArray();
    }

    /**
     * Result keys are installed and opened. A null launch intent means the package has no
     * launchable entry, which is reported as installed true with opened false.
     */
    private final Map<String, Boolean> openApp(Context appContext) {
        if (!isInstalled(appContext)) {
            return MapsKt.mapOf(new Pair("installed", Boolean.FALSE), new Pair("opened", Boolean.FALSE));
        }
        Intent launchIntent = appContext.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (launchIntent == null) {
            return MapsKt.mapOf(new Pair("installed", Boolean.TRUE), new Pair("opened", Boolean.FALSE));
        }
        try {
            // NEW_TASK is required to start an activity from a non-Activity context.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(launchIntent);
            return MapsKt.mapOf(new Pair("installed", Boolean.TRUE), new Pair("opened", Boolean.TRUE));
        } catch (ActivityNotFoundException unused) {
            return MapsKt.mapOf(new Pair("installed", Boolean.TRUE), new Pair("opened", Boolean.FALSE));
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package manager cannot see the package,
     * and that is read as not installed.
     */
    private final boolean isInstalled(Context appContext) {
        try {
            appContext.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }
}
