/*
 * Follows a widget tap from the moment Dart is no longer running. The tap goes through
 * GuliWidgetActionReceiver, which queues it in GuliWidgetStore and redraws the widget at once.
 * GuliUplinkService is started for each tap; it holds a wake lock and a foreground notification
 * while it brings up a background engine. The queued actions are delivered as performAction calls,
 * followed by flushUplink, once Dart signals actionHandlerReady. If the service dies first, a
 * persisted WidgetUplinkRetryJob does the same work later. Because GuliEngineHost and
 * GuliWidgetStore are singletons, each step depends on the state the previous step left behind.
 */
package com.renravex.guli_notebook.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.PowerManager;

import com.renravex.guli_notebook.FakeDart;
import com.renravex.guli_notebook.GuliEngineHost;
import com.renravex.guli_notebook.R;

import io.flutter.plugin.common.MethodCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A widget tap: the action receiver, the uplink service and the retry job. */
@RunWith(RobolectricTestRunner.class)
public class WidgetActionTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets a fresh kit.
     */
    private final WidgetKit kit = new WidgetKit();

    /**
     * Collects only the method names in call order, so the sequence can be compared against a
     * plain list.
     */
    private List<String> methods(FakeDart dart) {
        List<String> out = new ArrayList<>();
        for (MethodCall call : dart.calls(WidgetKit.CHANNEL)) {
            out.add(call.method);
        }
        return out;
    }

    /** Dart wrote the snapshot while the app was open; then the app went away. */
    private void snapshotFromAClosedApp() {
        // The snapshot has to be written while an engine is alive. Destroying the engine
        // afterwards means a tap must start an engine of its own.
        FakeDart app = kit.openApp();
        kit.call(app, "writeSnapshot", kit.snapshot());
        GuliEngineHost.INSTANCE.peek().destroy();
    }

    @Test
    public void tapIsQueuedShownAndCommittedThroughABackgroundEngine() {
        int poop = kit.place(PoopWidgetProvider.class, 150, 150);
        int breast = kit.place(BreastWidgetProvider.class, 150, 150);
        snapshotFromAClosedApp();
        // The count shown comes from kit.snapshot(); the tap below raises it from 2 to 3 before
        // Dart is involved.
        kit.awaitShown(poop, "2 次");

        kit.tap(poop, "记一次");
        kit.tap(breast, "左");
        // Runs the work the broadcasts queued, so the receiver has handled both taps before the
        // store is read.
        WidgetKit.idle();

        // The record is queued and shown at once; the breast session goes straight to Dart.
        List<org.json.JSONObject> pending = GuliWidgetStore.INSTANCE.peekPending(kit.app);
        assertEquals(1, pending.size());
        assertEquals("poop", pending.get(0).optString("action"));
        kit.awaitShown(poop, "3 次");

        // The system starts the uplink service for each tap.
        Intent first = shadowOf(kit.app).getNextStartedService();
        Intent second = shadowOf(kit.app).getNextStartedService();
        assertEquals(GuliUplinkService.class.getName(), first.getComponent().getClassName());
        assertEquals("breastStart", second.getStringExtra("action"));
        assertEquals("左", second.getStringExtra("side"));
        // Robolectric does not run started services, so the service is built from the recorded
        // intent. The second intent goes to the same instance with start id 2, as it would for a
        // service that is already running.
        ServiceController<GuliUplinkService> service = Robolectric.buildService(GuliUplinkService.class, first)
                .create().startCommand(0, 1);
        service.withIntent(second).startCommand(0, 2);
        WidgetKit.idle();
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(kit.app.getString(R.string.uplink_notification_title),
                shown.extras.getString(Notification.EXTRA_TITLE));
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        // The lock stays held while the service waits for Dart; the check after the flush shows it
        // is released once the work is done.
        assertTrue(lock.isHeld());

        // The service started the engine in the background; Dart comes up and takes the actions.
        FakeDart dart = kit.dartOfBackgroundEngine();
        // Replies are registered before actionHandlerReady, so they are ready when the app starts
        // calling Dart.
        dart.answer(WidgetKit.CHANNEL, "performAction", WidgetKit.map("ok", true));
        dart.answer(WidgetKit.CHANNEL, "flushUplink", true);
        // Unlike a launch from MainActivity, an engine started by the service reports itself as a
        // background launch.
        assertEquals(true, kit.call(dart, "isBackgroundEngineLaunch", null).value);
        kit.call(dart, "actionHandlerReady", null);
        WidgetKit.idle();

        // Both actions are delivered in tap order before a single flushUplink.
        assertEquals(List.of("performAction", "performAction", "flushUplink"), methods(dart));
        Map<?, ?> poopCall = (Map<?, ?>) dart.calls(WidgetKit.CHANNEL).get(0).arguments;
        assertEquals("poop", poopCall.get("action"));
        Map<?, ?> breastCall = (Map<?, ?>) dart.calls(WidgetKit.CHANNEL).get(1).arguments;
        assertEquals("breastStart", breastCall.get("action"));
        assertEquals("左", breastCall.get("side"));
        assertTrue(GuliWidgetStore.INSTANCE.peekPending(kit.app).isEmpty());
        // All done: the session ends by itself, without a retry.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(lock.isHeld());
        service.destroy();
        // The queue was emptied, so stopping the service leaves no retry job behind.
        assertTrue(kit.app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());

        // An unknown action is ignored: nothing queued, no service.
        kit.app.sendBroadcast(new Intent(GuliWidgetActionReceiver.ACTION)
                .setClass(kit.app, GuliWidgetActionReceiver.class).putExtra("action", "dance"));
        WidgetKit.idle();
        assertTrue(GuliWidgetStore.INSTANCE.peekPending(kit.app).isEmpty());
        // Null here because both earlier started-service intents were already taken.
        assertNull(shadowOf(kit.app).getNextStartedService());
    }

    @Test
    public void sessionStoppedEarlyLeavesTheFlushToTheRetryJob() {
        int pee = kit.place(PeeWidgetProvider.class, 150, 150);
        snapshotFromAClosedApp();
        kit.awaitShown(pee, "6 次");
        kit.tap(pee, "记一次");
        WidgetKit.idle();
        ServiceController<GuliUplinkService> service = Robolectric.buildService(GuliUplinkService.class,
                shadowOf(kit.app).getNextStartedService()).create().startCommand(0, 1);
        // The system takes the service down before Dart ever came up.
        service.destroy();

        // Destroying the service while the pending queue is not empty is what scheduled this job.
        JobScheduler scheduler = kit.app.getSystemService(JobScheduler.class);
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(WidgetUplinkRetryJob.class.getName(), job.getService().getClassName());
        assertTrue(job.isPersisted());
        // A persisted job is kept across reboots, and NETWORK_TYPE_ANY means it runs only once
        // some network is connected.
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        assertEquals(1, GuliWidgetStore.INSTANCE.peekPending(kit.app).size());

        // The job runs: it starts the engine in the background, waits for Dart, has it flush.
        GuliEngineHost.INSTANCE.peek().destroy();
        WidgetUplinkRetryJob retry = Robolectric.setupService(WidgetUplinkRetryJob.class);
        // Only the job id is filled in; every other parameter is null or false.
        JobParameters params = new JobParameters(null, null, job.getId(), null, null, null, 0,
                false, false, false, null, null, null);
        // Returning true tells the scheduler the work goes on asynchronously; the job stays
        // unfinished until Dart has flushed, as the next checks show.
        assertTrue(retry.onStartJob(params));
        WidgetKit.idle();
        FakeDart dart = kit.dartOfBackgroundEngine();
        dart.answer(WidgetKit.CHANNEL, "performAction", WidgetKit.map("ok", true));
        dart.answer(WidgetKit.CHANNEL, "flushUplink", true);
        assertFalse(shadowOf(retry).getIsJobFinished());
        kit.call(dart, "actionHandlerReady", null);
        WidgetKit.idle();

        // containsAll is used because this test does not fix the order of the calls.
        assertTrue(methods(dart).containsAll(List.of("flushUplink", "performAction")));
        assertTrue(GuliWidgetStore.INSTANCE.peekPending(kit.app).isEmpty());
        assertTrue(shadowOf(retry).getIsJobFinished());
        // The flush succeeded, so the job asks for no reschedule and leaves the engine running.
        assertFalse(shadowOf(retry).getIsRescheduleNeeded());
        assertNotNull(GuliEngineHost.INSTANCE.peek());
    }
}
