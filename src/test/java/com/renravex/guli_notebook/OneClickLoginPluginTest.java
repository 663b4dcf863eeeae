/*
 * Calls the one-click login channel from FakeDart against the app launched through AppHarness, and
 * checks the error code or token each call answers. Replies arrive only after the main looper
 * runs, so each test idles or runs single tasks before asserting. Tests that feed the SDK's
 * listener run exactly one main-looper task first, which leaves the SDK set up with its own queued
 * failure not yet delivered, and then reach the listener by reflection.
 */
package com.renravex.guli_notebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import io.flutter.plugin.common.MethodCall;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays Dart on the one-click channel. The number-auth stand-in answers as a phone without one-click
 * sign-in (no SIM: 600007); tests that need a carrier's answer feed the SDK's listener themselves.
 * The app is launched; the plugin is the one MainActivity registered with the app's console key.
 */
@RunWith(RobolectricTestRunner.class)
public class OneClickLoginPluginTest {
    private static final String CHANNEL = OneClickLoginPlugin.CHANNEL;

    private AppHarness app;
    private FakeDart dart;

    @Before
    public void setUp() {
        app = AppHarness.launch();
        dart = app.dart;
    }

    /** The page style Dart sends: chrome, metrics and texts, with a few entries of each. */
    private static Map<String, Object> style() {
        Map<String, Object> chrome = new HashMap<>();
        // A long literal, because this ARGB value is above the int range, as it arrives from
        // Dart's codec.
        chrome.put("accent", 0xFF3D7BF7L);
        chrome.put("isDark", false);
        Map<String, Object> metrics = new HashMap<>();
        metrics.put("logoSize", 72);
        metrics.put("closeSide", 30);
        Map<String, Object> section = new HashMap<>();
        section.put("heading", "1");
        section.put("body", "b");
        Map<String, Object> terms = new HashMap<>();
        terms.put("title", "t");
        terms.put("sections", Collections.singletonList(section));
        Map<String, Object> texts = new HashMap<>();
        texts.put("loginButton", "go");
        texts.put("termsDocument", terms);
        Map<String, Object> style = new HashMap<>();
        style.put("chrome", chrome);
        style.put("metrics", metrics);
        style.put("texts", texts);
        return style;
    }

    /** The listener the provider handed to the SDK for the running attempt. */
    private static TokenResultListener sdkListener() throws Exception {
        // The helper keeps a static instance and its listener in private fields; these field names
        // must match the PhoneNumberAuthHelper on the test classpath.
        Field instance = PhoneNumberAuthHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Field listener = PhoneNumberAuthHelper.class.getDeclaredField("tokenListener");
        listener.setAccessible(true);
        return (TokenResultListener) listener.get(instance.get(null));
    }

    private List<String> methodsSentToDart() {
        List<String> out = new ArrayList<>();
        // Collects, in order, only the calls the plugin made toward Dart on this channel.
        for (MethodCall call : dart.calls(CHANNEL)) {
            out.add(call.method);
        }
        return out;
    }

    @Test
    public void prefetchOnAPhoneWithoutOneClickRepliesThePrefetchCode() {
        FakeDart.Reply reply = dart.call(CHANNEL, "prefetch", null);
        AppHarness.idle();
        assertEquals("ONE_CLICK_PREFETCH_600007", reply.code);
    }

    @Test
    public void acquireTokenOnAPhoneWithoutOneClickRepliesTheSdkCode() {
        FakeDart.Reply reply = dart.call(CHANNEL, "acquireToken", style());
        AppHarness.idle();
        assertEquals("ONE_CLICK_FAILED_600007", reply.code);
    }

    @Test
    public void aCarrierTokenReachesDartAfterTheAuthPageCoveredIt() throws Exception {
        FakeDart.Reply reply = dart.call(CHANNEL, "acquireToken", style());
        // Runs the SDK set-up alone; the stand-in's own failure is still queued behind it.
        shadowOf(Looper.getMainLooper()).runOneTask();
        TokenResultListener listener = sdkListener();
        // The first success carries 600001 and no token and only makes the plugin tell Dart
        // authPageCovered; the second, with 600000 and a token, answers the reply.
        listener.onTokenSuccess("{\"code\":\"600001\"}");
        listener.onTokenSuccess("{\"code\":\"600000\",\"token\":\"tok\"}");
        AppHarness.idle();
        assertEquals("tok", reply.value);
        assertEquals(Collections.singletonList("authPageCovered"), methodsSentToDart());
    }

    @Test
    public void backOnTheAuthPageIsAUserCancelAndABlankTokenAFailure() throws Exception {
        FakeDart.Reply cancel = dart.call(CHANNEL, "acquireToken", style());
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Failure code 700010 is answered as a user cancel rather than a failure code.
        sdkListener().onTokenFailed("{\"code\":\"700010\"}");
        AppHarness.idle();
        assertEquals("ONE_CLICK_USER_CANCEL", cancel.code);

        FakeDart.Reply empty = dart.call(CHANNEL, "acquireToken", style());
        shadowOf(Looper.getMainLooper()).runOneTask();
        // A token of a single space counts as empty, so the reply is an error despite the success
        // code.
        sdkListener().onTokenSuccess("{\"code\":\"600000\",\"token\":\" \"}");
        AppHarness.idle();
        assertEquals("ONE_CLICK_EMPTY_TOKEN", empty.code);
    }

    @Test
    public void aSecondCallWhileOneRunsIsBusyAndAMissingStyleIsRefused() {
        // All three calls are queued before the looper runs: the null style is refused, the first
        // call holds the provider and the second finds it busy.
        FakeDart.Reply noStyle = dart.call(CHANNEL, "acquireToken", null);
        FakeDart.Reply first = dart.call(CHANNEL, "acquireToken", style());
        FakeDart.Reply second = dart.call(CHANNEL, "acquireToken", style());
        AppHarness.idle();
        assertEquals("ONE_CLICK_NO_PAGE_STYLE", noStyle.code);
        assertEquals("ONE_CLICK_FAILED_600007", first.code);
        assertEquals("ONE_CLICK_BUSY", second.code);
        // The failed attempt released the provider.
        FakeDart.Reply third = dart.call(CHANNEL, "acquireToken", style());
        AppHarness.idle();
        assertEquals("ONE_CLICK_FAILED_600007", third.code);
    }

    @Test
    public void aBlankSdkKeyAnswersNoSdkKeyToBothCalls() {
        // Built directly with a blank key so the provider is exercised outside the plugin; the
        // Kotlin callbacks must return Unit.
        AliyunOneClickTokenProvider provider = new AliyunOneClickTokenProvider(app.controller.get(), " ");
        List<String> codes = new ArrayList<>();
        provider.acquireToken(null, () -> Unit.INSTANCE, w -> Unit.INSTANCE, t -> Unit.INSTANCE, e -> add(codes, e));
        provider.prefetch(v -> Unit.INSTANCE, e -> add(codes, e));
        // Nothing is reported synchronously; both errors are delivered only once the main looper
        // runs.
        assertEquals(Collections.emptyList(), codes);
        AppHarness.idle();
        assertEquals(List.of("ONE_CLICK_NO_SDK_KEY", "ONE_CLICK_NO_SDK_KEY"), codes);
    }

    /**
     * The error callback for a Kotlin function type records the code and returns Unit.INSTANCE.
     */
    private static Unit add(List<String> codes, String code) {
        codes.add(code);
        return Unit.INSTANCE;
    }
}
