package com.renravex.guli_notebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The bridges the engine host registers, each reached from the start through the channel. */
@RunWith(RobolectricTestRunner.class)
public class BridgesTest {
    /**
     * Each Pigeon method has its own channel, named by appending the method to this prefix, so
     * STORE + "read" ends in "SecureStoreHostApi.read".
     */
    private static final String STORE = "dev.flutter.pigeon.guli_notebook.SecureStoreHostApi.";

    /**
     * Builds a map from alternating key, value arguments: map("name", "a") gives {name=a}. An odd
     * count fails on pairs[i + 1], and a non-String key fails the cast.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            out.put((String) pairs[i], pairs[i + 1]);
        }
        return out;
    }

    @Test
    public void secureStoreWritesReadsAndDeletesSealedValues() {
        AppHarness app = AppHarness.launch();
        // Pigeon wraps every result in a list, so a void write answers a one-element list holding
        // null.
        assertEquals(Collections.singletonList(null), AppHarness.await(app.dart.message(STORE + "write", Arrays.asList("token", "s3cret"))).value);
        assertEquals(Collections.singletonList("s3cret"), AppHarness.await(app.dart.message(STORE + "read", Collections.singletonList("token"))).value);
        // Reads the raw preference written under the key to show that only a sealed form, not the
        // plaintext, reaches disk.
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("guli_secure_store", Context.MODE_PRIVATE).getString("token", "");
        assertFalse(stored.contains("s3cret"));
        AppHarness.await(app.dart.message(STORE + "delete", Collections.singletonList("token")));
        assertEquals(Collections.singletonList(null), AppHarness.await(app.dart.message(STORE + "read", Collections.singletonList("token"))).value);
        // An Integer key can't be read as a String, and the error reply is a three-element list
        // whose first element is the exception's class name.
        List<?> bad = (List<?>) AppHarness.await(app.dart.message(STORE + "read", Collections.singletonList(42))).value;
        assertEquals(3, bad.size());
        assertEquals("ClassCastException", bad.get(0));
    }

    @Test
    public void familyTransitionBlobRoundTripsAndRefusesBadNames() throws Exception {
        AppHarness app = AppHarness.launch();
        String channel = FamilyTransitionBlobBridge.CHANNEL;
        byte[] plain = {1, 2, 3, 4};
        byte[] other = {9, 8, 7};
        FakeDart.Reply written = app.call(channel, "write", map("name", "family.key", "plaintext", plain));
        // The error message doubles as the assertion message, so a failed write shows why.
        assertNull(written.message, written.code);
        assertEquals(Boolean.TRUE, ((Map<?, ?>) written.value).get("durable"));
        // Underscores, digits and hyphens are valid in a name, and a second blob lives beside the
        // first.
        assertNull(app.call(channel, "write", map("name", "family_2-key", "plaintext", other)).code);
        assertArrayEquals(plain, (byte[]) app.call(channel, "read", map("name", "family.key")).value);
        assertArrayEquals(other, (byte[]) app.call(channel, "read", map("name", "family_2-key")).value);
        // Writing an existing name replaces its contents.
        assertNull(app.call(channel, "write", map("name", "family.key", "plaintext", other)).code);
        assertArrayEquals(other, (byte[]) app.call(channel, "read", map("name", "family.key")).value);
        // Deleting one name leaves the other blob readable, and a read of the deleted name answers
        // null.
        assertEquals(Boolean.TRUE, app.call(channel, "delete", map("name", "family.key")).value);
        assertNull(app.call(channel, "read", map("name", "family.key")).value);
        assertArrayEquals(other, (byte[]) app.call(channel, "read", map("name", "family_2-key")).value);
        // A write's reply map carries the path of the sealed file, which lets the test damage it
        // directly.
        File damaged = new File((String) ((Map<?, ?>) app.call(channel, "write", map("name", "damaged", "plaintext", plain)).value).get("path"));
        byte[] sealed = Files.readAllBytes(damaged.toPath());
        // Flipping the lowest bit of the last byte must make the read fail rather than return
        // altered plaintext.
        sealed[sealed.length - 1] ^= 1;
        Files.write(damaged.toPath(), sealed);
        assertEquals("TRANSITION_BLOB_FAILED", app.call(channel, "read", map("name", "damaged")).code);
        // Names that climb out of the blob directory are refused before any file is touched, for
        // read and delete alike.
        assertEquals("TRANSITION_BLOB_NAME_INVALID", app.call(channel, "read", map("name", "../x")).code);
        assertEquals("TRANSITION_BLOB_NAME_INVALID", app.call(channel, "delete", map("name", "..")).code);
        // A write without plaintext is an argument error, distinct from a bad name.
        assertEquals("TRANSITION_BLOB_ARGUMENT_INVALID", app.call(channel, "write", map("name", "a")).code);
    }

    /** A frame of one colour: every pixel the bytes r, g, b, 255. */
    private static byte[] rgba(int pixels, int r, int g, int b) {
        // Four bytes per pixel, so 32 × 32 pixels give 4096 bytes; (byte) 255 stores as -1.
        byte[] frame = new byte[pixels * 4];
        for (int i = 0; i < frame.length; i += 4) {
            frame[i] = (byte) r;
            frame[i + 1] = (byte) g;
            frame[i + 2] = (byte) b;
            frame[i + 3] = (byte) 255;
        }
        return frame;
    }

    @Test
    public void storyVideoMuxesOneSamplePerFrameAndCancelRemovesTheFile() throws Exception {
        AppHarness app = AppHarness.launch();
        String channel = StoryVideoBridge.CHANNEL;
        // Missing width, height and fps, or a missing rgba, are rejected on the spot, so a single
        // idle suffices. The no-session answers are awaited instead.
        assertEquals("STORY_VIDEO_BAD_ARGS", app.call(channel, "begin", map("path", "/tmp/x.mp4")).code);
        assertEquals("STORY_VIDEO_BAD_ARGS", app.call(channel, "frame", map()).code);
        assertEquals("STORY_VIDEO_NO_SESSION", AppHarness.await(app.call(channel, "frame", map("rgba", new byte[4]))).code);
        assertEquals("STORY_VIDEO_NO_SESSION", AppHarness.await(app.call(channel, "finish", null)).code);
        File movies = RuntimeEnvironment.getApplication().getCacheDir();
        // A square and a non-square size, each a fresh session on its own file.
        for (int[] size : new int[][] {{32, 32}, {16, 24}}) {
            String path = new File(movies, size[0] + "x" + size[1] + ".mp4").getPath();
            assertNull(AppHarness.await(app.call(channel, "begin", map("path", path, "width", size[0], "height", size[1], "fps", 10))).code);
            ByteArrayOutputStream frames = new ByteArrayOutputStream();
            // Three distinct colours, so a dropped, doubled or reordered sample changes the file.
            for (byte[] frame : new byte[][] {rgba(size[0] * size[1], 255, 0, 0), rgba(size[0] * size[1], 0, 255, 0), rgba(size[0] * size[1], 30, 60, 90)}) {
                frames.write(frame);
                assertNull(AppHarness.await(app.call(channel, "frame", map("rgba", frame))).code);
            }
            // finish answers with the path it was given at begin.
            assertEquals(path, AppHarness.await(app.call(channel, "finish", null)).value);
            // Robolectric's muxer writes the samples one after another: one per frame, its pixels.
            assertArrayEquals(frames.toByteArray(), Files.readAllBytes(new File(path).toPath()));
        }
        // The cancel case: the file exists once a frame is written and is gone after cancel.
        String path = new File(movies, "cancelled.mp4").getPath();
        AppHarness.await(app.call(channel, "begin", map("path", path, "width", 16, "height", 16, "fps", 10)));
        assertNull(AppHarness.await(app.call(channel, "frame", map("rgba", rgba(256, 1, 2, 3)))).code);
        assertTrue(new File(path).exists());
        assertNull(AppHarness.await(app.call(channel, "cancel", null)).code);
        assertFalse(new File(path).exists());
    }

    @Test
    public void systemSettingsDescribeTheDeviceAndOpenVendorScreens() {
        AppHarness app = AppHarness.launch();
        String channel = SystemSettingsBridge.CHANNEL;
        Map<?, ?> profile = (Map<?, ?>) app.call(channel, "deviceProfile", null).value;
        assertTrue(profile.containsKey("model") && profile.containsKey("release"));
        assertTrue(((Map<?, ?>) app.call(channel, "vendor", null).value).containsKey("manufacturer"));
        // Robolectric reports battery optimisation as not ignored for the app.
        assertEquals(Boolean.FALSE, app.call(channel, "isIgnoringBatteryOptimizations", null).value);
        // Opening auto-start answers true and leaves the started intent on the application shadow,
        // whose component names the package checked below.
        assertEquals(Boolean.TRUE, app.call(channel, "openAutoStart", null).value);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.miui.securitycenter", started.getComponent().getPackageName());
        // Nothing resolves the settings screens on this host, so the channel page can't open.
        assertEquals(Boolean.FALSE, app.call(channel, "openChannelNotificationSettings", map("channelId", "x")).value);
        // An unknown method gets a null reply, which FakeDart records as notImplemented.
        assertTrue(app.call(channel, "nothing", null).notImplemented);
    }

    @Test
    public void reminderAudioPlaysPreparesChannelsAndSetsVolume() {
        AppHarness app = AppHarness.launch();
        String channel = "com.example.guli/reminder_audio";
        // An android.resource URI naming the raw tone by its resource name.
        Uri bell = Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/raw/guli_reminder_ring_bell");
        // The device's media player knows the tone; Robolectric's is told its length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), bell), new ShadowMediaPlayer.MediaInfo(400, 0));
        // A known tone name answers true; a name with no raw resource answers false.
        assertEquals(Boolean.TRUE, app.call(channel, "play", "guli_reminder_ring_bell").value);
        assertEquals(Boolean.FALSE, app.call(channel, "play", "other_ring").value);
        assertTrue(app.call(channel, "stop", null).answered);
        // Each channel entry names the id in use, the id to move to, and the user-visible name and
        // description.
        Map<String, Object> selection = map("currentId", "reminder_v1", "selectedId", "reminder_v2", "name", "Feed", "description", "Feeding reminders");
        Map<String, Object> args = map("channels", Collections.singletonList(selection), "resourceName", "guli_reminder_ring");
        FakeDart.Reply prepared = app.call(channel, "prepareNotificationChannels", args);
        assertNull(prepared.code);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Preparing creates the channel under the selected id.
        assertNotNull(manager.getNotificationChannel("reminder_v2"));
        // A freshly created channel has no user sound changes, so the overrides list is empty.
        assertEquals(Collections.emptyList(), app.call(channel, "readSoundOverrides", args).value);

        // Both ids already exist with different importance, a state preparation refuses with this
        // error code.
        manager.createNotificationChannel(new NotificationChannel("quiet_v1", "Quiet", NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel("quiet_v2", "Quiet", NotificationManager.IMPORTANCE_HIGH));
        Map<String, Object> clash = map("currentId", "quiet_v1", "selectedId", "quiet_v2", "name", "Quiet", "description", "");
        FakeDart.Reply conflict = app.call(channel, "prepareNotificationChannels", map("channels", Collections.singletonList(clash)));
        assertEquals("channel_settings_conflict", conflict.code);

        Map<String, Object> general = map("currentId", "general", "selectedId", "general_v2", "name", "General", "description", "", "legacyId", "general");
        // The general reminder resolves to the selected id, even though the current id equals the
        // legacy id.
        assertEquals("general_v2", app.call(channel, "resolveGeneralReminderChannel", map("channels", Collections.singletonList(general))).value);
        // 99 is above the alarm stream's range, so the level is clamped to the maximum; the stream
        // itself is checked below.
        Map<?, ?> volume = (Map<?, ?>) app.call(channel, "setReminderVolume", 99).value;
        assertEquals(volume.get("maximum"), volume.get("level"));
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        assertEquals(volume.get("maximum"), audio.getStreamVolume(AudioManager.STREAM_ALARM));
        // Reading back gives the same level and maximum map that the set call returned.
        assertEquals(volume, app.call(channel, "readReminderVolume", null).value);
    }

    @Test
    public void vendorPushGateEnablesListedComponentsAndIgnoresOtherMethods() throws Exception {
        AppHarness app = AppHarness.launch();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Map<String, Boolean> declared = new HashMap<>();
        // MATCH_DISABLED_COMPONENTS is needed because the gated components start disabled and
        // would otherwise be left out.
        PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
            | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS | PackageManager.MATCH_DISABLED_COMPONENTS);
        for (ComponentInfo[] kind : new ComponentInfo[][] {info.activities, info.services, info.receivers, info.providers}) {
            for (ComponentInfo c : kind) {
                declared.put(c.name, c.enabled);
            }
        }
        List<String> gated = VendorPushGate.INSTANCE.getCOMPONENTS();
        for (String name : gated) {
            // Every gated component is declared disabled in the manifest, so nothing runs before
            // the privacy decision.
            assertEquals(name, Boolean.FALSE, declared.get(name));
        }
        String channel = "com.renravex.guli/vendor_push_gate";
        FakeDart.Reply enabled = app.call(channel, "enableAfterPrivacyDecision", null);
        assertTrue(enabled.answered);
        assertNull(enabled.code);
        // Enabling answers success with a null value.
        assertNull(enabled.value);
        for (String name : gated) {
            // After the call each gated component carries an explicit enabled state, not just the
            // manifest default.
            assertEquals(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(new ComponentName(pkg, name)));
        }
        // Any other method on the gate's channel is left unimplemented.
        assertTrue(app.call(channel, "other", null).notImplemented);
    }
}
