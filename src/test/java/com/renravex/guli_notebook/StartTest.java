/*
 * Launches the app under Robolectric through AppHarness and checks its start path. The checks
 * cover the Application class, the resumed MainActivity sharing GuliEngineHost's engine, the
 * open-route extra being pushed over the route channel on launch and on a new intent, back
 * handling, and engine teardown. Calls the app pushed to Dart are read back from the FakeDart
 * recorder in app.dart. Calls from Dart to the app go through app.call.
 */
package com.renravex.guli_notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renravex.guli_notebook.widgets.WidgetChannelHost;

import io.flutter.plugin.common.MethodCall;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String ROUTE = MainActivity.OPEN_ROUTE_CHANNEL;

    @Test
    public void launchCreatesTheApplicationAndResumesMainActivityOnTheSharedEngine() {
        AppHarness app = AppHarness.launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof GuliApplication);
        MainActivity activity = app.controller.get();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.getFlutterEngine());
        // The activity's engine must be the very one GuliEngineHost holds, not a second engine.
        assertEquals(GuliEngineHost.INSTANCE.peek(), activity.getFlutterEngine());
        // An engine started through a normal activity launch is not flagged as a background
        // launch.
        assertFalse(GuliEngineHost.INSTANCE.getBackgroundLaunch());
        // Methods the route channel does not handle get a not-implemented reply rather than an
        // error.
        assertTrue(app.call(ROUTE, "other", null).notImplemented);
    }

    @Test
    public void launcherRouteIsPushedOnceAndNotPolledAgain() {
        // Extras are passed as key then value. The padded value arrives as "pump", so the route is
        // trimmed before it is pushed.
        AppHarness app = AppHarness.launch(MainActivity.EXTRA_OPEN, "  pump ");
        List<MethodCall> pushed = app.dart.calls(ROUTE);
        assertEquals(1, pushed.size());
        assertEquals("open", pushed.get(0).method);
        assertEquals("pump", pushed.get(0).arguments);
        // After the push, poll returns null, so Dart cannot receive the same route a second time.
        assertNull(app.call(ROUTE, "poll", null).value);
    }

    @Test
    public void newIntentPushesItsRouteAtOnceAndABlankOneNothing() {
        AppHarness app = AppHarness.launch();
        Intent blank = new Intent().putExtra(MainActivity.EXTRA_OPEN, "   ");
        app.controller.newIntent(blank);
        // A whitespace-only route is dropped entirely; nothing reaches the channel.
        assertEquals(0, app.dart.calls(ROUTE).size());
        app.controller.newIntent(new Intent().putExtra(MainActivity.EXTRA_OPEN, "sleep"));
        List<MethodCall> pushed = app.dart.calls(ROUTE);
        assertEquals(1, pushed.size());
        assertEquals("sleep", pushed.get(0).arguments);
    }

    @Test
    public void systemBackMovesTheTaskBackInsteadOfFinishing() {
        AppHarness app = AppHarness.launch();
        app.controller.get().onBackPressed();
        assertFalse(app.controller.get().isFinishing());
    }

    @Test
    public void destroyedEngineFailsWhoeverWaitsForDartsReadySignal() {
        AppHarness.launch();
        // A one-element array lets the lambda store its result. It stays null until the callback
        // runs, so the FALSE check proves the callback actually fired.
        Boolean[] ready = {null};
        // No clock is advanced between this call and the check, so the false can only come from
        // the destroy and not from the 60-second timeout.
        WidgetChannelHost.INSTANCE.whenReady(60_000L, r -> {
            ready[0] = r;
            // The callback is a Kotlin function type returning Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        GuliEngineHost.INSTANCE.peek().destroy();
        assertEquals(Boolean.FALSE, ready[0]);
        // Once destroyed, the engine is no longer held by the host.
        assertNull(GuliEngineHost.INSTANCE.peek());
    }
}
