package com.renravex.guli_notebook.widgets;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renravex.guli_notebook.AppHarness;
import com.renravex.guli_notebook.FakeDart;
import com.renravex.guli_notebook.GuliEngineHost;
import com.renravex.guli_notebook.MainActivity;
import com.renravex.guli_notebook.R;

import io.flutter.embedding.engine.FlutterEngine;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the widget tests share: Dart's snapshot, placed widgets, their views and their taps. */
final class WidgetKit {
    static final String CHANNEL = "com.renravex.guli/widgets";
    static final long MIN = 60_000L;
    static final long HOUR = 60 * MIN;

    final Application app = RuntimeEnvironment.getApplication();
    final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    final ShadowAppWidgetManager widgets = shadowOf(manager);
    final long now = System.currentTimeMillis();

    WidgetKit() {
        // Each test starts with no engine left over from the one before.
        FlutterEngine old = GuliEngineHost.INSTANCE.peek();
        if (old != null) {
            old.destroy();
        }
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
    }

    /** The user opens the app: MainActivity takes its engine from the host, and Dart attaches. */
    FakeDart openApp() {
        Robolectric.buildActivity(MainActivity.class).setup();
        FakeDart dart = new FakeDart(GuliEngineHost.INSTANCE.peek());
        idle();
        return dart;
    }

    /** Dart attaches to the engine that widget work started in the background. */
    FakeDart dartOfBackgroundEngine() {
        FlutterEngine engine = GuliEngineHost.INSTANCE.peek();
        assertNotNull("no engine was started", engine);
        return new FakeDart(engine);
    }

    FakeDart.Reply call(FakeDart dart, String method, Object arguments) {
        FakeDart.Reply reply = dart.call(CHANNEL, method, arguments);
        idle();
        return reply;
    }

    /** A snapshot of baby-1 as Dart writes it: today's counts, last times, a recent record. */
    Map<String, Object> snapshot() {
        Map<String, Object> s = new HashMap<>();
        s.put("familyUuid", "fam-1");
        s.put("babyUuid", "baby-1");
        s.put("babyName", "小米");
        s.put("writtenAtMs", now);
        s.put("feedCountToday", 5);
        s.put("formulaML", 360);
        s.put("diaperCountToday", 4);
        s.put("sleepSecondsToday", 7200);
        s.put("burpCount", 2);
        s.put("lastFeedRefMs", now - 90 * MIN);
        s.put("lastFeedKind", "奶粉");
        s.put("lastFeedML", 120);
        s.put("todayCount", map("奶粉", 3, "便便", 2, "尿尿", 6, "换尿片", 4, "睡眠", 2));
        s.put("lastAtMs", map("奶粉", now - 90 * MIN, "母乳", now - 3 * HOUR, "换尿片", now - 40 * MIN,
                "便便", now - 5 * HOUR, "尿尿", now - 40 * MIN, "睡眠", now - 2 * HOUR));
        s.put("lastBreastSide", "左");
        s.put("defaultFeedsFormula", false);
        s.put("breastBottleEnabled", true);
        s.put("breastBottleML", 180);
        s.put("babyBirthMs", now - 100L * 24 * HOUR);
        s.put("recent", Arrays.asList(map("id", "r1", "atMs", now - 90 * MIN, "title", "奶粉", "metric", "120ml",
                "role", "feed", "iconKey", "system.feed", "glyph", "奶")));
        return s;
    }

    /** Two babies of one family, as the multi-baby projection (roster plus one snapshot each). */
    Map<String, Object> family() {
        Map<String, Object> first = snapshot();
        Map<String, Object> second = snapshot();
        second.put("babyUuid", "baby-2");
        second.put("babyName", "小豆");
        second.put("todayCount", map("便便", 7));
        Map<String, Object> roster = map("familyUuid", "fam-1", "legacyPrimaryUuid", "baby-1", "babies",
                Arrays.asList(map("uuid", "baby-1", "name", "小米", "glyph", "米"),
                        map("uuid", "baby-2", "name", "小豆", "glyph", "豆")));
        return map("iosRoster", roster, "iosSnapshots", Arrays.asList(first, second));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static int nextId = 100;

    /**
     * The user places a widget of [provider] at widthDp × heightDp: the host binds a new id with
     * the size it reports, and the system asks the provider to update it.
     */
    int place(Class<? extends AppWidgetProvider> provider, float widthDp, float heightDp) {
        ComponentName component = new ComponentName(app, provider);
        if (manager.getInstalledProviders().stream().noneMatch(p -> p.provider.equals(component))) {
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = component;
            widgets.addInstalledProvider(info);
        }
        int id = nextId++;
        Bundle options = new Bundle();
        ArrayList<SizeF> sizes = new ArrayList<>();
        sizes.add(new SizeF(widthDp, heightDp));
        options.putParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES, sizes);
        widgets.bindAppWidgetId(id, component);
        manager.updateAppWidgetOptions(id, options);
        update(provider, id);
        return id;
    }

    /** The system asks the provider of [id] to update it. */
    void update(Class<? extends AppWidgetProvider> provider, int id) {
        deliver(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
    }

    /**
     * Hands a widget broadcast to [provider] as the system does. (Robolectric would also hand an
     * explicit APPWIDGET_UPDATE to every provider whose filter matches.)
     */
    void deliver(Class<? extends AppWidgetProvider> provider, Intent intent) {
        try {
            deliver(provider.getDeclaredConstructor().newInstance(), intent.setClass(app, provider));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Hands an explicit broadcast to a new [receiver], as the system does. (Robolectric would also
     * hand it to any registered receiver of the same class.)
     */
    void deliver(BroadcastReceiver receiver, Intent intent) {
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null,
                BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, false, false, null, 0, 0));
        receiver.onReceive(app, intent);
        idle();
    }

    View view(int id) {
        return widgets.getViewFor(id);
    }

    /** The view of [id] measured and laid out at widthDp × heightDp, as the host lays it out. */
    View layOut(int id, float widthDp, float heightDp) {
        View v = view(id);
        float density = app.getResources().getDisplayMetrics().density;
        int w = Math.round(widthDp * density);
        int h = Math.round(heightDp * density);
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        return v;
    }

    /** The texts the widget shows, in drawing order. */
    List<String> texts(int id) {
        List<String> out = new ArrayList<>();
        collect(view(id), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE
                && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Taps the widget's view that shows [label] (its button, or the view itself). */
    void tap(int id, String label) {
        View v = find(view(id), label);
        assertNotNull(label + " not shown in " + texts(id), v);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull(label + " is not tappable", v);
        v.performClick();
    }

    /** Taps the card itself. */
    void tapCard(int id) {
        view(id).findViewById(android.R.id.background).performClick();
    }

    /** The broadcast the last tap sent. */
    Intent lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    static void idle() {
        AppHarness.idle();
    }

    /** Runs the main looper until [done] (background rendering included), at most 5 s. */
    static void await(String what, BooleanSupplier done) {
        for (int i = 0; i < 250; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits until the widget shows [text]. */
    void awaitShown(int id, String text) {
        try {
            await(text, () -> texts(id).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("widget " + id + " never showed " + text + ": " + texts(id));
        }
    }
}
