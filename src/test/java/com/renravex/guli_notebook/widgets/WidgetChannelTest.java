/*
 * Exercises the widget method channel in both directions through WidgetKit and FakeDart. From
 * Dart, the tests cover snapshot, credential and appearance calls with their error codes, and
 * draining queued taps into performAction calls. They also cover the refresh alarm that
 * WidgetRefreshScheduler derives from the snapshot, and summary sync against a local HTTP server.
 * WidgetSummaryMerge is checked directly for sessions that close between syncs. Widget text is
 * polled through kit.awaitShown and WidgetKit.await, because redraws happen after the call that
 * triggers them.
 */
package com.renravex.guli_notebook.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.renravex.guli_notebook.FakeDart;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Dart and the widgets: the channel both ways, the refresh alarm and the summary sync. */
@RunWith(RobolectricTestRunner.class)
public class WidgetChannelTest {
    private final WidgetKit kit = new WidgetKit();

    @Test
    public void dartWritesTheSnapshotAndSettingsThroughTheChannel() {
        int poop = kit.place(PoopWidgetProvider.class, 150, 150);
        FakeDart dart = kit.openApp();

        // A null error code means the call succeeded. A plain string fails validation, and a map
        // with only a name is refused as not published.
        assertNull(kit.call(dart, "writeSnapshot", kit.snapshot()).code);
        kit.awaitShown(poop, "2 次");
        assertEquals("WIDGET_SNAPSHOT_INVALID", kit.call(dart, "writeSnapshot", "x").code);
        assertEquals("WIDGET_SNAPSHOT_NOT_PUBLISHED", kit.call(dart, "writeSnapshot", WidgetKit.map("babyName", "x")).code);

        // A non-map credential is rejected. A map with a token, a base URL and an expiry one hour
        // ahead is stored and answered with true.
        assertEquals("WIDGET_CREDENTIAL_INVALID", kit.call(dart, "storeWidgetCredential", 7).code);
        assertEquals(true, kit.call(dart, "storeWidgetCredential", WidgetKit.map("token", "t",
                "baseUrl", "http://127.0.0.1:9/", "expiresAtMs", kit.now + WidgetKit.HOUR)).value);
        assertEquals("t", WidgetCredentialStore.INSTANCE.load(kit.app).getToken());
        // Nothing has rejected the credential yet, so there is no rejection time. The sync test
        // later sees a Long here after a 401.
        assertNull(kit.call(dart, "widgetCredentialRejectedAt", null).value);
        kit.call(dart, "clearWidgetCredential", null);
        assertNull(WidgetCredentialStore.INSTANCE.load(kit.app));

        // The appearance must be a string. "dark" is stored and read back, and the card style is
        // checked against known names.
        assertEquals("WIDGET_APPEARANCE_INVALID", kit.call(dart, "setWidgetAppearance", 1).code);
        assertNull(kit.call(dart, "setWidgetAppearance", "dark").code);
        assertEquals("dark", kit.call(dart, "widgetAppearance", null).value);
        assertEquals("WIDGET_CARD_STYLE_INVALID", kit.call(dart, "setWidgetCardStyle", "fancy").code);
        assertNull(kit.call(dart, "setWidgetCardStyle", "illustrated").code);

        @SuppressWarnings("unchecked")
        List<Map<String, Object>> inventory = (List<Map<String, Object>>) kit.call(dart, "inventory", null).value;
        assertEquals("PoopWidgetProvider", inventory.get(0).get("provider"));
        assertNull(kit.call(dart, "widgetPushInfo", null).value);
        assertEquals(true, kit.call(dart, "supportsWidgetClockSeconds", null).value);
        assertEquals(false, kit.call(dart, "isBackgroundEngineLaunch", null).value);
        assertNull(kit.call(dart, "refresh", null).code);

        // Dropping the snapshot removes it from the store, and the widget redraws with a count of
        // zero.
        assertNull(kit.call(dart, "invalidateSnapshot", null).code);
        assertNull(GuliWidgetStore.INSTANCE.readSnapshot(kit.app));
        kit.awaitShown(poop, "0 次");
        assertTrue(kit.call(dart, "noSuchMethod", null).notImplemented);
    }

    @Test
    public void drainDeliversQueuedActionsAndAsksForARebuildWhenOneWasNotApplied() {
        FakeDart dart = kit.openApp();
        kit.call(dart, "writeSnapshot", kit.snapshot());
        // Taps queued while Dart was not listening; the second was shown optimistically.
        GuliWidgetStore.INSTANCE.enqueue(kit.app, "pee", null, null, "baby-1", kit.now);
        String formula = GuliWidgetStore.INSTANCE.enqueue(kit.app, "formula", 90, null, "baby-1", kit.now + 1);
        GuliWidgetStore.INSTANCE.applyOptimistic(kit.app, "baby-1", "formula", 90, kit.now + 1, formula);
        // One answer serves both performAction calls, so both taps are reported as deduplicated.
        dart.answer(WidgetKit.CHANNEL, "performAction", WidgetKit.map("ok", true, "deduped", true));
        dart.answer(WidgetKit.CHANNEL, "rebuildWidgetSnapshot", true);

        // This single signal drains the queue in enqueue order.
        kit.call(dart, "actionHandlerReady", null);

        List<io.flutter.plugin.common.MethodCall> calls = dart.calls(WidgetKit.CHANNEL);
        assertEquals("performAction", calls.get(0).method);
        Map<?, ?> first = (Map<?, ?>) calls.get(0).arguments;
        assertEquals("pee", first.get("action"));
        assertEquals("widget", first.get("source"));
        // Each delivered action is tagged with source "widget" and asks Dart to wait for the
        // snapshot. A tap queued without an amount carries no "ml" key.
        assertEquals(true, first.get("waitForSnapshot"));
        assertEquals("baby-1", first.get("babyUuid"));
        assertFalse(first.containsKey("ml"));
        Map<?, ?> second = (Map<?, ?>) calls.get(1).arguments;
        assertEquals("formula", second.get("action"));
        assertEquals(90, second.get("ml"));
        assertTrue(GuliWidgetStore.INSTANCE.peekPending(kit.app).isEmpty());
        // Deduplicated is not applied: the optimistic formula is rolled back and Dart rebuilds.
        assertEquals(formula, GuliWidgetStore.INSTANCE.pendingSnapshotRollback(kit.app));
        // Because a tap was shown but not applied, the last call asks Dart to rebuild the
        // snapshot.
        assertEquals("rebuildWidgetSnapshot", calls.get(calls.size() - 1).method);
    }

    @Test
    public void refreshAlarmFollowsTheRunningTimerAndIsCancelledWithoutWidgets() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) kit.app.getSystemService(Context.ALARM_SERVICE));
        WidgetRefreshScheduler.INSTANCE.schedule(kit.app);
        // With no widget placed, schedule sets no alarm at all.
        assertNull("no widget placed, no alarm", alarms.getNextScheduledAlarm());

        int sleep = kit.place(SleepWidgetProvider.class, 150, 150);
        FakeDart dart = kit.openApp();
        Map<String, Object> snapshot = kit.snapshot();
        // The sleep started 50 minutes ago, so the clock reaches one hour in 10 minutes.
        long start = kit.now - 50 * WidgetKit.MIN;
        snapshot.put("openSleep", true);
        snapshot.put("openSleepStartAtMs", start);
        snapshot.put("lastAtMs", WidgetKit.map("睡眠", start));
        snapshot.put("widgetShowsSeconds", true);
        kit.call(dart, "writeSnapshot", snapshot);
        kit.awaitShown(sleep, "睡眠中");

        // The next redraw is when the sleep clock reaches an hour (or midnight, if sooner).
        long due = Math.min(start + WidgetKit.HOUR, WidgetSnap.Companion.nextMidnight(kit.now, java.util.TimeZone.getDefault()));
        WidgetKit.await("the alarm", () -> alarms.peekNextScheduledAlarm() != null
                && alarms.peekNextScheduledAlarm().getTriggerAtMs() == due + 1000);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // RTC follows wall-clock time and does not wake a sleeping device.
        assertEquals(AlarmManager.RTC, alarm.getType());

        // The alarm and the system clock broadcasts redraw the widgets.
        kit.call(dart, "setWidgetAppearance", "dark");
        kit.awaitShown(sleep, "睡眠中");
        // The dark appearance draws this text in the light color, and the cream appearance in the
        // dark one.
        WidgetKit.await("dark", () -> WidgetKit.find(kit.view(sleep), "睡眠").getCurrentTextColor() == 0xFFF0E9DF);
        // Writing straight to the store skips the channel, so only the alarm's broadcast can cause
        // the next redraw.
        GuliWidgetStore.INSTANCE.writeAppearance(kit.app, "cream");
        // The alarm fires: its intent reaches the refresh receiver.
        kit.deliver(new GuliWidgetRefreshReceiver(), shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent());
        WidgetKit.await("alarm redraw", () -> WidgetKit.find(kit.view(sleep), "睡眠").getCurrentTextColor() == 0xFF1C1A17);
        GuliWidgetStore.INSTANCE.writeAppearance(kit.app, "dark");
        // The system time-change broadcast redraws the widgets as well, switching the color back.
        kit.app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        WidgetKit.await("clock redraw", () -> WidgetKit.find(kit.view(sleep), "睡眠").getCurrentTextColor() == 0xFFF0E9DF);
        // Redrawing keeps an alarm scheduled rather than clearing it.
        assertFalse(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void summarySyncPostsToTheCredentialsServerMergesAndMarksRejections() throws Exception {
        // The handler runs on the server's own threads, so the lists it appends to are
        // synchronized.
        List<String> bodies = Collections.synchronizedList(new ArrayList<>());
        List<String> auth = Collections.synchronizedList(new ArrayList<>());
        // The status sits in an array so the handler lambda sees it change from 200 to 401 later.
        final int[] status = {200};
        // Port 0 lets the system pick a free loopback port; the base URL below reads it back.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            auth.add(exchange.getRequestHeaders().getFirst("authorization"));
            // A 200 answer carries one new event of kind "便便" from a minute ago, which raises the
            // shown count from 2 to 3. Any other status returns an error body.
            String answer = status[0] == 200
                    ? "{\"ok\":true,\"data\":{\"serverFamilyUuid\":\"srv-1\",\"events\":[{\"uuid\":\"e-1\","
                            + "\"babyUuid\":\"baby-1\",\"kind\":\"便便\",\"startMs\":" + (kit.now - WidgetKit.MIN) + "}]}}"
                    : "{\"error\":{\"code\":\"SESSION_REPLACED\"}}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status[0], bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            int poop = kit.place(PoopWidgetProvider.class, 150, 150);
            FakeDart dart = kit.openApp();
            Map<String, Object> family = kit.family();
            @SuppressWarnings("unchecked")
            Map<String, Object> first = ((List<Map<String, Object>>) family.get("iosSnapshots")).get(0);
            // The family id matches the server's "srv-1" and no event ids are known yet, so the
            // server's event e-1 counts as new.
            first.put("serverFamilyUuid", "srv-1");
            first.put("eventUuids", new ArrayList<>());
            kit.call(dart, "writeSnapshot", family);
            kit.call(dart, "storeWidgetCredential", WidgetKit.map("token", "tok", "expiresAtMs", kit.now + WidgetKit.HOUR,
                    "baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/rpc"));
            kit.awaitShown(poop, "2 次");

            // The refresh alarm fires: widgets are redrawn and the summary is fetched and merged.
            kit.deliver(new GuliWidgetRefreshReceiver(), new Intent(WidgetRefreshScheduler.ACTION));
            kit.awaitShown(poop, "3 次");
            // Each POST body is JSON naming the action, and the token is sent as a Bearer
            // authorization header.
            assertEquals("sync.widget.summary", new JSONObject(bodies.get(0)).getString("action"));
            assertEquals("Bearer tok", auth.get(0));

            // Within 15 minutes of the last attempt nothing is sent.
            WidgetSummarySync.INSTANCE.refreshIfDue(kit.app);
            assertEquals(1, bodies.size());

            // Later, the server rejects the session: the credential is marked rejected.
            status[0] = 401;
            // Setting the last attempt one millisecond past the interval makes the next
            // refreshIfDue due without waiting.
            kit.app.getSharedPreferences("guli_widget_v1", Context.MODE_PRIVATE).edit()
                    .putLong("summary.lastAttemptAt", kit.now - WidgetSummarySync.REFRESH_INTERVAL_MS - 1).commit();
            WidgetSummarySync.INSTANCE.refreshIfDue(kit.app);
            assertEquals(2, bodies.size());
            assertTrue(kit.call(dart, "widgetCredentialRejectedAt", null).value instanceof Long);
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server bound to its
            // port.
            server.stop(0);
        }
    }

    @Test
    public void aSyncThatClosesTheOpenSleepAndBurpCountsThemOnceWhenTheyComeAgain() throws Exception {
        // Only the hour is set, so now falls between 12:00 and 12:59. Every interval below, the
        // earliest 30 minutes back, then stays inside today.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        long now = noon.getTimeInMillis();
        // The summary still shows sleep s-1 and burp b-1 as open and the burp already counted
        // once.
        JSONObject summary = new JSONObject().put("serverFamilyUuid", "srv-1").put("babyUuid", "baby-1")
                .put("eventUuids", new JSONArray()).put("writtenAtMs", now).put("burpCount", 1)
                .put("openSleep", true).put("openSleepUuid", "s-1").put("openSleepStartAtMs", now - 30 * WidgetKit.MIN)
                .put("openBurpUuid", "b-1").put("openBurpStartAtMs", now - 5 * WidgetKit.MIN);
        // The snapshot closes both: the sleep runs from 30 to 10 minutes ago and the burp from 5
        // to 4 minutes ago.
        JSONObject snapshot = new JSONObject().put("serverFamilyUuid", "srv-1").put("events", new JSONArray()
                .put(new JSONObject().put("uuid", "s-1").put("kind", "睡眠")
                        .put("startMs", now - 30 * WidgetKit.MIN).put("endMs", now - 10 * WidgetKit.MIN))
                .put(new JSONObject().put("uuid", "b-1").put("kind", "拍嗝")
                        .put("startMs", now - 5 * WidgetKit.MIN).put("endMs", now - 4 * WidgetKit.MIN)));
        JSONObject closed = WidgetSummaryMerge.INSTANCE.merge(snapshot, summary, "baby-1", "baby-1", now);
        // 30 minus 10 leaves 20 minutes, which is 1200 seconds of sleep. The burp count stays 1
        // because closing the open burp does not count it again.
        assertEquals(20 * 60, closed.getInt("sleepSecondsToday"));
        assertEquals(1, closed.getInt("burpCount"));
        assertFalse(closed.getBoolean("openSleep"));
        // The same records in the next sync change nothing.
        assertNull(WidgetSummaryMerge.INSTANCE.merge(snapshot, closed, "baby-1", "baby-1", now));
    }
}
