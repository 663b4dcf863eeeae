/*
 * Drives the home-screen widgets end to end under Robolectric: WidgetKit places widgets, opens the
 * app so a FakeDart attaches to the engine, then sends a two-baby family snapshot over the widgets
 * channel. Each test then polls until the views show the expected texts, because drawing can
 * finish off the main looper. Taps are judged by what they leave behind: an activity started into
 * MainActivity (launcher or babynote link), a configuration screen, or the last broadcast to
 * GuliWidgetActionReceiver. Separate tests cover link routing into Dart, label fit with real
 * fonts, card style and the deleted-baby guide, and the configuration screen with restore and
 * delete.
 */
package com.renravex.guli_notebook.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.renravex.guli_notebook.FakeDart;
import com.renravex.guli_notebook.MainActivity;
import com.renravex.guli_notebook.R;

import io.flutter.plugin.common.JSONMessageCodec;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The 15 widgets drawn from Dart's snapshot, their taps, styles, guide and configuration. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRenderTest {
    /**
     * A fresh kit for every test; its constructor destroys any engine a previous test left in
     * GuliEngineHost, so openApp always starts from a new engine.
     */
    private final WidgetKit kit = new WidgetKit();

    /** One widget: where it is placed, what it must show, what to tap and where the tap goes. */
    private static final class Case {
        final Class<? extends AppWidgetProvider> provider;
        /**
         * Also the expected value of a broadcast's "kind" extra, and the message of every
         * assertion about this case.
         */
        final String kind;
        /**
         * Width in dp at placement; the first test places every case at a height of 150.
         */
        final float width;
        /**
         * Checked with containsAll, so order and any extra texts on the widget do not matter.
         */
        final List<String> shows;
        /**
         * Label of the view to tap; null means tapping the card background instead.
         */
        final String tap;
        /** An action name (broadcast) or a babynote:// link (activity); "launcher" opens the app. */
        final String goes;
        /**
         * Filled in by kit.place after the list is built, which is why it is not final.
         */
        int id;

        /**
         * The first test fills every field from a literal; only id changes later.
         */
        Case(Class<? extends AppWidgetProvider> provider, String kind, float width, List<String> shows, String tap,
                String goes) {
            this.provider = provider;
            this.kind = kind;
            this.width = width;
            this.shows = shows;
            this.tap = tap;
            this.goes = goes;
        }
    }

    /**
     * Link prefix for baby-1 of fam-1; a case appends its entry, e.g. OPEN + "formula".
     */
    private static final String OPEN = "babynote://widget-open?baby=baby-1&family=fam-1&entry=";

    @Test
    public void everyWidgetDrawsTheSnapshotAndItsButtonsCarryTheirIntents() {
        // Expected texts follow the snapshot for baby-1: "1h30m" from the formula time at now
        // minus 90 minutes, "3h00m", "5h00m", "40m" and "2h00m" from the other last times, "100天"
        // from a birth 100 days back.
        List<Case> cases = Arrays.asList(
                new Case(TodayOverviewWidgetProvider.class, "today", 320, List.of("距上次喂奶", "小米 · 100天 · 3月龄", "360ml"), null, "launcher"),
                new Case(QuickTrioWidgetProvider.class, "quickTrio", 320, List.of("母乳", "换尿片", "已醒"), "记一次", "diaper"),
                new Case(QuickRecordWidgetProvider.class, "quickRecord", 150, List.of("拍嗝", "今日 0 次"), "开始拍嗝", "burpOn"),
                new Case(FormulaWidgetProvider.class, "formula", 150, List.of("1h30m", "今日 3 次 · 360 ml"), "记 120 ml", "formula"),
                new Case(BreastWidgetProvider.class, "breast", 150, List.of("亲喂", "3h00m"), "右", "breastStart"),
                new Case(PumpWidgetProvider.class, "pump", 150, List.of("吸奶", "还没有记录"), "去记录", "babynote://pump"),
                new Case(BreastBottleWidgetProvider.class, "breastBottle", 150, List.of("今日 180 ml"), "记 120 ml", "breastBottle"),
                new Case(SleepWidgetProvider.class, "sleep", 150, List.of("已醒", "2h00m"), "记入睡", "sleepOn"),
                new Case(FeedingShortcutsWidgetProvider.class, "feedingShortcuts", 320, List.of("距上次喂奶", "母乳瓶喂"), "奶粉", OPEN + "formula"),
                new Case(ClassicFeedingWidgetProvider.class, "classicFeeding", 150, List.of("今日喂奶", "5 次 · 540 ml"), null, OPEN + "home"),
                new Case(PoopWidgetProvider.class, "poop", 150, List.of("便便", "2 次", "5h00m"), "记一次", "poop"),
                new Case(PeeWidgetProvider.class, "pee", 150, List.of("尿尿", "6 次", "40m"), "记一次", "pee"),
                new Case(DiaperWidgetProvider.class, "diaper", 150, List.of("换尿片", "4 次"), "便+尿", "diaper-both"),
                new Case(RecentActivityWidgetProvider.class, "recent", 320, List.of("近期活动 ›", "奶粉", "120ml"), null, "babynote://timeline"),
                new Case(PhotoFrameWidgetProvider.class, "photo", 150, List.of("小米", "3月龄（100天）", "添加每日照片"), null, "babynote://timeline"));
        // All widgets exist before any snapshot, so the later write must reach ids that were
        // already placed.
        for (Case c : cases) {
            c.id = kit.place(c.provider, c.width, 150);
        }
        // Builds MainActivity, which takes its engine from the host, and attaches a FakeDart to
        // it.
        FakeDart dart = kit.openApp();
        // Roster plus two snapshots; the broadcast checks below expect baby-1, the baby these
        // widgets show without a configuration.
        kit.call(dart, "writeSnapshot", kit.family());

        // Each wait idles the looper and sleeps 20 ms for up to 250 rounds, about 5 s, before
        // failing.
        for (Case c : cases) {
            WidgetKit.await(c.kind + " shows " + c.shows, () -> kit.texts(c.id).containsAll(c.shows));
        }
        for (Case c : cases) {
            // Cleared per case so lastBroadcast returns this tap's intent, not the previous
            // case's.
            shadowOf(kit.app).clearBroadcastIntents();
            if (c.tap == null) {
                kit.tapCard(c.id);
            } else {
                kit.tap(c.id, c.tap);
            }
            // getNextStartedActivity takes the intent off the queue, so each case sees only its
            // own start.
            if (c.goes.equals("launcher")) {
                Intent open = shadowOf(kit.app).getNextStartedActivity();
                assertEquals(c.kind, MainActivity.class.getName(), open.getComponent().getClassName());
                assertTrue(c.kind, open.hasCategory(Intent.CATEGORY_LAUNCHER));
            } else if (c.goes.startsWith("babynote:")) {
                Intent open = shadowOf(kit.app).getNextStartedActivity();
                assertEquals(c.kind, MainActivity.class.getName(), open.getComponent().getClassName());
                assertEquals(c.kind, Intent.ACTION_VIEW, open.getAction());
                assertEquals(c.kind, c.goes, open.getDataString());
            } else {
                Intent sent = kit.lastBroadcast();
                assertNotNull(c.kind + " sent nothing", sent);
                assertEquals(c.kind, GuliWidgetActionReceiver.ACTION, sent.getAction());
                assertEquals(c.kind, c.goes, sent.getStringExtra("action"));
                assertEquals(c.kind, c.kind, sent.getStringExtra("kind"));
                assertEquals(c.kind, "baby-1", sent.getStringExtra("babyUuid"));
                // The data URI carries the widget id after the action prefix.
                assertTrue(c.kind, sent.getDataString().startsWith("guli-widget://action/" + c.id + "/"));
                // getIntExtra defaults to 0, so a missing ml extra fails against 120.
                if (c.goes.startsWith("formula") || c.goes.equals("breastBottle")) {
                    assertEquals(c.kind, 120, sent.getIntExtra("ml", 0));
                }
                // Only the breast case taps a side; the right-side button must send "右".
                if (c.goes.equals("breastStart")) {
                    assertEquals("右", sent.getStringExtra("side"));
                }
            }
        }
        // The configurable kinds carry the settings gear, which opens their configuration.
        View gear = kit.view(cases.get(0).id).findViewById(R.id.wg_settings);
        // cases.get(0) is the today overview, which shows the gear; cases.get(10), the poop
        // widget, hides it.
        assertEquals(View.VISIBLE, gear.getVisibility());
        assertEquals(View.GONE, kit.view(cases.get(10).id).findViewById(R.id.wg_settings).getVisibility());
        gear.performClick();
        // The gear opens the configuration screen for that same widget id.
        Intent configure = shadowOf(kit.app).getNextStartedActivity();
        assertEquals(WidgetConfigActivity.class.getName(), configure.getComponent().getClassName());
        assertEquals(cases.get(0).id, configure.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    /** What reached Dart's router on the navigation channel, as method(argument). */
    private static List<String> routes(FakeDart dart) {
        // Each received message is a pair of channel name and ByteBuffer; only the navigation
        // channel is decoded.
        List<String> out = new ArrayList<>();
        for (Object[] m : dart.received) {
            if (m[0].equals("flutter/navigation")) {
                // duplicate() gives an independent position, so decoding leaves the stored buffer
                // unread for any later reader.
                JSONObject call = (JSONObject) JSONMessageCodec.INSTANCE.decodeMessage(((ByteBuffer) m[1]).duplicate());
                // JSON maps print with escaped slashes, which is why the pushRouteInformation
                // expectation contains "\\/".
                out.add(call.optString("method") + "(" + call.opt("args") + ")");
            }
        }
        return out;
    }

    @Test
    public void aTappedLinkReachesDartsRouterWhenItStartsTheAppAndWhileItRuns() {
        // One widget sends an activity link that starts the app, the other one that reaches it
        // while it runs.
        int shortcuts = kit.place(FeedingShortcutsWidgetProvider.class, 320, 150);
        int pump = kit.place(PumpWidgetProvider.class, 150, 150);
        FakeDart dart = kit.openApp();
        kit.call(dart, "writeSnapshot", kit.family());
        WidgetKit.await("buttons", () -> kit.texts(shortcuts).contains("母乳瓶喂") && kit.texts(pump).contains("去记录"));
        kit.tap(shortcuts, "奶粉");
        // Building MainActivity from the tap's intent is a cold start, so the link must arrive as
        // setInitialRoute.
        ActivityController<MainActivity> tapped = Robolectric.buildActivity(MainActivity.class,
                shadowOf(kit.app).getNextStartedActivity()).setup();
        kit.tap(pump, "去记录");
        // With the activity already running, the second link comes through onNewIntent and must
        // arrive as pushRouteInformation.
        tapped.newIntent(shadowOf(kit.app).getNextStartedActivity());
        // The exact list means no other navigation message may reach Dart.
        assertEquals(List.of("setInitialRoute(" + OPEN + "formula)",
                "pushRouteInformation({\"location\":\"babynote:\\/\\/pump\"})"), routes(dart));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void labelsFitTheirButtonsAtTheDeclaredSize() {
        int diaper = kit.place(DiaperWidgetProvider.class, 150, 150);
        int formula = kit.place(FormulaWidgetProvider.class, 150, 150);
        int shortcuts = kit.place(FeedingShortcutsWidgetProvider.class, 320, 150);
        int sleep = kit.place(SleepWidgetProvider.class, 150, 150);
        kit.call(kit.openApp(), "writeSnapshot", kit.family());
        kit.awaitShown(diaper, "4 次");
        kit.awaitShown(formula, "今日 3 次 · 360 ml");
        kit.awaitShown(shortcuts, "奶粉");

        // Laid out at 150 × 150 dp with real fonts, the diaper's three labels show whole ...
        View card = kit.layOut(diaper, 150, 150);
        for (String label : List.of("尿尿", "便便", "便+尿")) {
            assertEquals(label, 0, WidgetKit.find(card, label).getLayout().getEllipsisCount(0));
        }
        // ... the sleep clock shows on one line, at the size its fit measured ...
        assertEquals(1, WidgetKit.find(kit.layOut(sleep, 150, 150), "2h00m").getLineCount());
        // ... and the formula button and the third feeding shortcut (320 × 150) end above the bottom
        // padding, where the card clips its content.
        for (int id : new int[] {formula, shortcuts}) {
            // Each widget is laid out at the width it was placed with: 150 dp for formula, 320 dp
            // for the shortcuts.
            card = kit.layOut(id, id == formula ? 150 : 320, 150);
            View content = card.findViewById(R.id.wg_content);
            // The label's grandparent is the view measured as the button.
            View button = (View) WidgetKit.find(card, id == formula ? "记 120 ml" : "奶粉").getParent().getParent();
            Rect bounds = new Rect();
            button.getDrawingRect(bounds);
            ((ViewGroup) card).offsetDescendantRectToMyCoords(button, bounds);
            // The button's bottom, in card coordinates, must not pass the content's inner bottom
            // edge.
            assertTrue(id + ": button ends at " + bounds.bottom, bounds.bottom <= content.getHeight() - content.getPaddingBottom());
        }
    }

    @Test
    public void cardStyleEmptyStateAndTheGuideOfADeletedBaby() {
        int formula = kit.place(FormulaWidgetProvider.class, 320, 150);
        int poop = kit.place(PoopWidgetProvider.class, 150, 150);
        int sleep = kit.place(SleepWidgetProvider.class, 150, 150);
        // Without any snapshot a widget draws its empty state.
        assertTrue(kit.texts(sleep).containsAll(List.of("睡眠", "还没有记录", "记入睡")));

        FakeDart dart = kit.openApp();
        kit.call(dart, "writeSnapshot", kit.family());
        kit.awaitShown(poop, "2 次");
        // With no style call yet, the basic style hides the art view.
        assertEquals(View.GONE, kit.view(formula).findViewById(R.id.wg_art).getVisibility());
        kit.call(dart, "setWidgetCardStyle", "illustrated");
        // Style changes redraw every placed widget, so both the formula art and the poop
        // illustration must appear.
        WidgetKit.await("illustrated", () -> kit.view(formula).findViewById(R.id.wg_art).getVisibility() == View.VISIBLE
                && kit.view(poop).findViewById(R.id.wg_illustration_end).getVisibility() == View.VISIBLE);
        kit.call(dart, "setWidgetCardStyle", "basic");
        WidgetKit.await("basic", () -> kit.view(formula).findViewById(R.id.wg_art).getVisibility() == View.GONE);

        // A widget bound to baby-2 shows the guide once baby-2 is deleted; a tap reconfigures it.
        GuliWidgetStore.INSTANCE.writeConfig(kit.app, poop, WidgetInstanceConfig.Companion.decode(
                new org.json.JSONObject(WidgetKit.map("familyUuid", "fam-1", "babyUuid", "baby-2"))));
        // Rebuilds the projection with baby-2 marked deleted, dropped from the roster, and only
        // baby-1's snapshot left.
        Map<String, Object> family = kit.family();
        @SuppressWarnings("unchecked")
        Map<String, Object> roster = (Map<String, Object>) family.get("iosRoster");
        roster.put("deletedBabyUuids", List.of("baby-2"));
        roster.put("babies", List.of(WidgetKit.map("uuid", "baby-1", "name", "小米")));
        family.put("iosSnapshots", List.of(kit.snapshot()));
        kit.call(dart, "writeSnapshot", family);
        // The poop widget was bound to baby-2 just before, so it now shows the guide instead of
        // counts.
        kit.awaitShown(poop, "宝宝已被删除");
        assertTrue(kit.texts(poop).contains("1. 点一下这张卡片"));
        kit.tapCard(poop);
        // Tapping the guide card opens configuration for that widget's id.
        Intent configure = shadowOf(kit.app).getNextStartedActivity();
        assertEquals(WidgetConfigActivity.class.getName(), configure.getComponent().getClassName());
        assertEquals(poop, configure.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    @Test
    public void configurationScreenSavesTheChoiceAndTheConfigFollowsTheWidget() {
        int quick = kit.place(QuickRecordWidgetProvider.class, 150, 150);
        FakeDart dart = kit.openApp();
        kit.call(dart, "writeSnapshot", kit.family());
        kit.awaitShown(quick, "拍嗝");

        // The configure intent carries the widget id the screen will save a choice for.
        ActivityController<WidgetConfigActivity> screen = Robolectric.buildActivity(WidgetConfigActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, quick)).setup();
        View content = screen.get().getWindow().getDecorView();
        // Picks baby-2, then the poop record, then confirms.
        WidgetKit.find(content, "小豆").performClick();
        WidgetKit.find(content, "便便").performClick();
        WidgetKit.find(content, "完成").performClick();

        assertTrue(screen.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        assertEquals(quick, shadowOf(screen.get()).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // Seven matches baby-2's only count, 便便 7, so the saved choice took effect.
        kit.awaitShown(quick, "今日 7 次");

        // Restored under a new id, the widget keeps its choice; deleted, its config goes.
        int restored = kit.place(QuickRecordWidgetProvider.class, 150, 150);
        kit.awaitShown(restored, "拍嗝");
        // Restore maps the old id to the new one; the choice moves with it.
        kit.deliver(QuickRecordWidgetProvider.class, new Intent(AppWidgetManager.ACTION_APPWIDGET_RESTORED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[] {quick})
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {restored}));
        kit.awaitShown(restored, "今日 7 次");
        // After the move the old id holds no config.
        assertFalse(GuliWidgetStore.INSTANCE.hasConfig(kit.app, quick));
        kit.deliver(QuickRecordWidgetProvider.class, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, restored));
        // Deleting the widget removes its config as well.
        assertFalse(GuliWidgetStore.INSTANCE.hasConfig(kit.app, restored));

        // Opened without a widget id, the screen leaves at once and configures nothing.
        ActivityController<WidgetConfigActivity> stray = Robolectric.buildActivity(WidgetConfigActivity.class).setup();
        // Without an id the screen finishes at once and reports RESULT_CANCELED.
        assertTrue(stray.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(stray.get()).getResultCode());
    }
}
