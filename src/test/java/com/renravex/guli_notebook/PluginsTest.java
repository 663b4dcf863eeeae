/*
 * Plays Dart against the payment, WeChat share and WeChat sign-in channels of a launched app, and
 * checks what each call answers and which activity it starts. installWeChat registers a WeChat
 * package in Robolectric's package manager so that the OpenSDK's install and signature checks
 * pass. weChatAnswers then plays WeChat's reply by sending a SendAuth response back through the
 * OpenSDK's messaging and building WXEntryActivity from the intent it starts. Started activities
 * queue in the shadow application, so tests take them off in order with started().
 */
package com.renravex.guli_notebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.alipay.sdk.app.EnvUtils;
import com.renravex.BabyNotebook.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The payment and WeChat plugins MainActivity registers, played from Dart through the start. The
 * Alipay and WeChat SDKs are the real ones; their services are not here (the test JVM resolves no
 * outside host). The OpenSDK's class files carry no stack maps (dex needs none), so Robolectric
 * instruments them, which lets the JVM verify them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class PluginsTest {
    private static final String PAY = "com.renravex.guli/alipay";
    private static final String SHARE = WeChatSharePlugin.CHANNEL;
    private static final String SIGN_IN = WeChatSignInPlugin.CHANNEL;
    private static final String WECHAT = "com.tencent.mm";
    /**
     * Decoded once from the base64 literal; the image tests send these bytes and compare the
     * cached file against them.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * Reads alternating keys and values, so map("state", "s1") gives {state=s1} and map() an empty
     * map; an odd count throws ArrayIndexOutOfBoundsException and a non-string key a
     * ClassCastException, while HashMap takes the null values some calls pass.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            out.put((String) pairs[i], pairs[i + 1]);
        }
        return out;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Each call consumes one queued intent and returns null once the queue is empty.
     */
    private static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * WeChat as a phone has it: its package signed with the certificate the OpenSDK checks (read
     * from the SDK), an OpenSDK level that takes shared files through a FileProvider, a launcher.
     */
    private static void installWeChat() throws Exception {
        // Reads the certificate from the OpenSDK's private static field, so the installed WeChat
        // matches whatever SDK is on the classpath.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = WECHAT;
        wechat.signatures = new Signature[] {new Signature((String) certificate.get(null))};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = WECHAT;
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        shadowOf(app().getPackageManager()).installPackage(wechat);
        // A launcher activity with a MAIN and LAUNCHER filter is what openApp starts when it opens
        // WeChat.
        ComponentName launcher = new ComponentName(WECHAT, WECHAT + ".ui.LauncherUI");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(launcher, main);
    }

    /** WeChat answers a sign-in: it starts WXEntryActivity through the OpenSDK's sender with the response's bundle. */
    private static Activity weChatAnswers(int errCode, String code, String state) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Adds the OpenSDK's token key and message value that its messages carry, next to the
        // response's own fields.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.bundle = bundle;
        // Drains the queue so that the intent read after send is the one addressed to
        // WXEntryActivity.
        while (started() != null) {
            // skips what the app sent to WeChat so far
        }
        // Sends from a package context of WeChat, so the message goes out as WeChat's.
        assertTrue(MMessageActV2.send(app().createPackageContext(WECHAT, 0), args));
        // Runs WXEntryActivity through setup with that intent; idling then lets the sign-in reply
        // reach Dart.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, started()).setup().get();
        AppHarness.idle();
        return entry;
    }

    @Test
    public void payAnswersTheSdksUnpaidResultWhenItsServiceCantBeReached() {
        // The SDK refuses a payment within 3 s of the device's start as a repeated request: this
        // device has been up a while.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        AppHarness app = AppHarness.launch();
        // sandbox true switches the Alipay SDK to its sandbox environment, which EnvUtils confirms
        // below.
        FakeDart.Reply paid = app.call(PAY, "pay", map("orderString", "app_id=1&method=alipay.trade.app.pay&sign=x", "sandbox", true));
        AppHarness.await(AppHarness.await(paid));
        assertTrue(EnvUtils.isSandBox());
        Map<?, ?> result = (Map<?, ?>) paid.value;
        // The reply carries the SDK's three result keys and no others.
        assertEquals(new HashSet<>(Arrays.asList("resultStatus", "memo", "result")), result.keySet());
        // Its gateway's name resolves nowhere here, so the SDK starts no cashier and answers its
        // own FAILED: unpaid.
        assertEquals("4000", result.get("resultStatus"));
    }

    @Test
    public void payRefusesABlankOrMissingOrderAndAClosedPage() {
        AppHarness app = AppHarness.launch();
        // A blank orderString is refused like a missing one, both with bad_args, and an unknown
        // method is not implemented.
        assertEquals("bad_args", app.call(PAY, "pay", map("orderString", " ")).code);
        assertEquals("bad_args", app.call(PAY, "pay", null).code);
        assertTrue(app.call(PAY, "refund", null).notImplemented);
        // After the activity is destroyed, even a non-blank order answers no_activity, so pay
        // needs a live activity.
        app.controller.pause().stop().destroy();
        assertEquals("no_activity", app.call(PAY, "pay", map("orderString", "app_id=1")).code);
    }

    @Test
    public void shareWithoutWeChatAnswersNotInstalledAndRefusesEmptyContent() {
        AppHarness app = AppHarness.launch();
        // Without WeChat each method answers installed false with its own second key, and nothing
        // is started, as the final assertNull shows.
        assertEquals(map("installed", false, "attached", false), app.call(SHARE, "shareText", map("text", "hi")).value);
        assertEquals(map("installed", false, "sent", false), app.call(SHARE, "shareImage", map("png", PNG)).value);
        assertEquals(map("installed", false, "opened", false), app.call(SHARE, "openApp", null).value);
        // Blank text and an empty byte array are refused with error codes while WeChat is missing,
        // so content is checked before the installed check.
        assertEquals("WECHAT_SHARE_TEXT_REQUIRED", app.call(SHARE, "shareText", map("text", " ")).code);
        assertEquals("WECHAT_SHARE_IMAGE_REQUIRED", app.call(SHARE, "shareImage", map("png", new byte[0])).code);
        assertNull(started());
    }

    @Test
    public void shareSendsACardFallsBackToTheSystemShareAndOpensWeChat() throws Exception {
        installWeChat();
        AppHarness app = AppHarness.launch();
        // With a webpageUrl the text goes to WeChat's package as a web page card with title and
        // thumbnail.
        Map<?, ?> card = (Map<?, ?>) app.call(SHARE, "shareText", map("text", "hi", "webpageUrl", "https://example.invalid/p", "title", "T")).value;
        assertEquals(map("installed", true, "attached", true), card);
        Intent toWeChat = started();
        assertEquals(WECHAT, toWeChat.getComponent().getPackageName());
        // Rebuilds the OpenSDK request from the intent's extras to read what the plugin sent.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        assertEquals("https://example.invalid/p", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("T", req.message.title);
        assertNotNull(req.message.thumbData);

        // Text without a URL falls back to a system ACTION_SEND limited to WeChat's package and is
        // still answered attached true.
        assertEquals(map("installed", true, "attached", true), app.call(SHARE, "shareText", map("text", "hi")).value);
        Intent send = started();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(WECHAT, send.getPackage());
        assertEquals("hi", send.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(map("installed", true, "opened", true), app.call(SHARE, "openApp", null).value);
        assertEquals(WECHAT + ".ui.LauncherUI", started().getComponent().getClassName());
    }

    @Test
    public void shareImageKeepsOnlyTheNewPngAndSendsItsProviderUri() throws Exception {
        installWeChat();
        AppHarness app = AppHarness.launch();
        assertEquals(map("installed", true, "sent", true), app.call(SHARE, "shareImage", map("png", new byte[] {1, 2, 3})).value);
        // Moves the clock on 5 ms between the two shares, so the second is the newer one;
        // afterwards the cache directory holds one file with the second PNG's bytes.
        ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        assertEquals(map("installed", true, "sent", true), app.call(SHARE, "shareImage", map("png", PNG)).value);
        File[] kept = new File(app().getCacheDir(), "wechat_share").listFiles();
        assertEquals(1, kept.length);
        assertArrayEquals(PNG, java.nio.file.Files.readAllBytes(kept[0].toPath()));
        // Discards the first share's intent so that the next one read belongs to the second share.
        started();
        SendMessageToWX.Req req = new SendMessageToWX.Req(started().getExtras());
        Uri uri = Uri.parse(((WXImageObject) req.message.mediaObject).imagePath);
        // The image goes as a content URI under the app's share provider authority, pointing at
        // the kept file in wechat_share.
        assertEquals(app().getPackageName() + ".wechat_share_provider", uri.getAuthority());
        assertEquals("/wechat_share/" + kept[0].getName(), uri.getPath());
        assertNotNull(req.message.thumbData);
    }

    @Test
    public void signInSendsAnAuthRequestAndAnswersTheCodeWeChatReturns() throws Exception {
        installWeChat();
        AppHarness app = AppHarness.launch();
        assertEquals(true, app.call(SIGN_IN, "isAvailable", null).value);
        FakeDart.Reply auth = app.call(SIGN_IN, "authorize", map("state", "s1"));
        // authorize stays open until WeChat answers.
        assertFalse(auth.answered);
        SendAuth.Req req = new SendAuth.Req(started().getExtras());
        // The request asks for the userinfo scope and carries the state Dart sent unchanged.
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("s1", req.state);
        Activity entry = weChatAnswers(BaseResp.ErrCode.ERR_OK, "c0de", "s1");
        // The entry activity finishes itself once it has handed the response on.
        assertTrue(entry.isFinishing());
        assertEquals(map("code", "c0de", "state", "s1"), auth.value);
    }

    @Test
    public void signInReportsMismatchCancelDenialAndMissingWeChat() throws Exception {
        AppHarness app = AppHarness.launch();
        // Without WeChat, isAvailable is false and authorize fails at once.
        assertEquals(false, app.call(SIGN_IN, "isAvailable", null).value);
        assertEquals("WECHAT_NOT_INSTALLED", app.call(SIGN_IN, "authorize", map("state", "s")).code);
        installWeChat();
        // An argument map with no state is refused as an invalid credential.
        assertEquals("WECHAT_INVALID_CREDENTIAL", app.call(SIGN_IN, "authorize", map()).code);
        FakeDart.Reply mismatch = app.call(SIGN_IN, "authorize", map("state", "s1"));
        // A state other than the one sent fails the pending call even with ERR_OK and a code.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "c0de", "other");
        assertEquals("WECHAT_STATE_MISMATCH", mismatch.code);
        FakeDart.Reply cancelled = app.call(SIGN_IN, "authorize", map("state", "s2"));
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null, "s2");
        assertEquals("WECHAT_USER_CANCEL", cancelled.code);
        FakeDart.Reply denied = app.call(SIGN_IN, "authorize", map("state", "s3"));
        weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null, "s3");
        assertEquals("WECHAT_AUTH_DENIED", denied.code);
        FakeDart.Reply dropped = app.call(SIGN_IN, "authorize", map("state", "s4"));
        // cancel itself answers null and ends the pending authorize as a user cancel.
        assertNull(app.call(SIGN_IN, "cancel", null).value);
        assertEquals("WECHAT_USER_CANCEL", dropped.code);
    }

    @Test
    public void returningFromWeChatWithoutAnAnswerCancelsAfterTheGraceDelay() throws Exception {
        installWeChat();
        AppHarness app = AppHarness.launch();
        FakeDart.Reply auth = app.call(SIGN_IN, "authorize", map("state", "s1"));
        // A pause without leaving the app keeps waiting.
        app.controller.pause().resume();
        // Two seconds after a pause and resume without a stop, the call is still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(auth.answered);
        // A stop and restart, as when the user comes back from WeChat, starts the grace delay
        // instead.
        app.controller.pause().stop();
        app.controller.restart().start().resume();
        AppHarness.idle();
        assertFalse(auth.answered);
        // Still open right after the return and cancelled one second later, so the grace delay
        // ends within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("WECHAT_USER_CANCEL", auth.code);
    }
}
