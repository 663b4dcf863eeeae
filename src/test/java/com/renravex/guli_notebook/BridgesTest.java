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
import android.system.ErrnoException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileDescriptor;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The bridges the engine host registers, each reached from the start through the channel. */
@RunWith(RobolectricTestRunner.class)
public class BridgesTest {
    private static final String STORE = "dev.flutter.pigeon.guli_notebook.SecureStoreHostApi.";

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
        assertEquals(Collections.singletonList(null), AppHarness.await(app.dart.message(STORE + "write", Arrays.asList("token", "s3cret"))).value);
        assertEquals(Collections.singletonList("s3cret"), AppHarness.await(app.dart.message(STORE + "read", Collections.singletonList("token"))).value);
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("guli_secure_store", Context.MODE_PRIVATE).getString("token", "");
        assertFalse(stored.contains("s3cret"));
        AppHarness.await(app.dart.message(STORE + "delete", Collections.singletonList("token")));
        assertEquals(Collections.singletonList(null), AppHarness.await(app.dart.message(STORE + "read", Collections.singletonList("token"))).value);
        List<?> bad = (List<?>) AppHarness.await(app.dart.message(STORE + "read", Collections.singletonList(42))).value;
        assertEquals(3, bad.size());
        assertEquals("ClassCastException", bad.get(0));
    }

    /**
     * The device renames files and opens and syncs directories (the blob bridge syncs its rename);
     * Robolectric's OS layer does neither, so during the test a rename moves the file and a
     * directory opens as a descriptor that syncs and closes.
     */
    private static libcore.io.Os directorySync(libcore.io.Os os) {
        java.util.Set<FileDescriptor> directories = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        return new libcore.io.ForwardingOs(os) {
            @Override
            public FileDescriptor open(String path, int flags, int mode) throws ErrnoException {
                if (!new File(path).isDirectory()) {
                    return super.open(path, flags, mode);
                }
                FileDescriptor directory = new FileDescriptor();
                directories.add(directory);
                return directory;
            }

            @Override
            public void rename(String oldPath, String newPath) throws ErrnoException {
                if (!new File(oldPath).renameTo(new File(newPath))) {
                    throw new ErrnoException("rename", android.system.OsConstants.EIO);
                }
            }

            @Override
            public void fsync(FileDescriptor fd) throws ErrnoException {
                if (!directories.contains(fd)) {
                    super.fsync(fd);
                }
            }

            @Override
            public void close(FileDescriptor fd) throws ErrnoException {
                if (!directories.remove(fd)) {
                    super.close(fd);
                }
            }
        };
    }

    @Test
    public void familyTransitionBlobRoundTripsAndRefusesBadNames() {
        AppHarness app = AppHarness.launch();
        libcore.io.Os device = libcore.io.Libcore.getOs();
        libcore.io.Libcore.compareAndSetOs(device, directorySync(device));
        String channel = FamilyTransitionBlobBridge.CHANNEL;
        byte[] plain = {1, 2, 3, 4};
        FakeDart.Reply written = app.call(channel, "write", map("name", "family.key", "plaintext", plain));
        assertNull(written.message, written.code);
        assertEquals(Boolean.TRUE, ((Map<?, ?>) written.value).get("durable"));
        assertArrayEquals(plain, (byte[]) app.call(channel, "read", map("name", "family.key")).value);
        assertEquals(Boolean.TRUE, app.call(channel, "delete", map("name", "family.key")).value);
        assertNull(app.call(channel, "read", map("name", "family.key")).value);
        assertEquals("TRANSITION_BLOB_NAME_INVALID", app.call(channel, "read", map("name", "../x")).code);
        assertEquals("TRANSITION_BLOB_ARGUMENT_INVALID", app.call(channel, "write", map("name", "a")).code);
        libcore.io.Libcore.compareAndSetOs(libcore.io.Libcore.getOs(), device);
    }

    @Test
    public void storyVideoChecksArgumentsAndSession() {
        AppHarness app = AppHarness.launch();
        String channel = StoryVideoBridge.CHANNEL;
        assertEquals("STORY_VIDEO_BAD_ARGS", app.call(channel, "begin", map("path", "/tmp/x.mp4")).code);
        assertEquals("STORY_VIDEO_BAD_ARGS", app.call(channel, "frame", map()).code);
        assertEquals("STORY_VIDEO_NO_SESSION", AppHarness.await(app.call(channel, "frame", map("rgba", new byte[4]))).code);
        assertEquals("STORY_VIDEO_NO_SESSION", AppHarness.await(app.call(channel, "finish", null)).code);
        FakeDart.Reply cancel = AppHarness.await(app.call(channel, "cancel", null));
        assertTrue(cancel.answered);
        assertNull(cancel.code);
    }

    @Test
    public void systemSettingsDescribeTheDeviceAndOpenVendorScreens() {
        AppHarness app = AppHarness.launch();
        String channel = SystemSettingsBridge.CHANNEL;
        Map<?, ?> profile = (Map<?, ?>) app.call(channel, "deviceProfile", null).value;
        assertTrue(profile.containsKey("model") && profile.containsKey("release"));
        assertTrue(((Map<?, ?>) app.call(channel, "vendor", null).value).containsKey("manufacturer"));
        assertEquals(Boolean.FALSE, app.call(channel, "isIgnoringBatteryOptimizations", null).value);
        assertEquals(Boolean.TRUE, app.call(channel, "openAutoStart", null).value);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.miui.securitycenter", started.getComponent().getPackageName());
        // Nothing resolves the settings screens on this host, so the channel page can't open.
        assertEquals(Boolean.FALSE, app.call(channel, "openChannelNotificationSettings", map("channelId", "x")).value);
        assertTrue(app.call(channel, "nothing", null).notImplemented);
    }

    @Test
    public void reminderAudioPlaysPreparesChannelsAndSetsVolume() {
        AppHarness app = AppHarness.launch();
        String channel = "com.example.guli/reminder_audio";
        Uri bell = Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/raw/guli_reminder_ring_bell");
        // The device's media player knows the tone; Robolectric's is told its length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), bell), new ShadowMediaPlayer.MediaInfo(400, 0));
        assertEquals(Boolean.TRUE, app.call(channel, "play", "guli_reminder_ring_bell").value);
        assertEquals(Boolean.FALSE, app.call(channel, "play", "other_ring").value);
        assertTrue(app.call(channel, "stop", null).answered);
        Map<String, Object> selection = map("currentId", "reminder_v1", "selectedId", "reminder_v2", "name", "Feed", "description", "Feeding reminders");
        Map<String, Object> args = map("channels", Collections.singletonList(selection), "resourceName", "guli_reminder_ring");
        FakeDart.Reply prepared = app.call(channel, "prepareNotificationChannels", args);
        assertNull(prepared.code);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("reminder_v2"));
        assertEquals(Collections.emptyList(), app.call(channel, "readSoundOverrides", args).value);

        manager.createNotificationChannel(new NotificationChannel("quiet_v1", "Quiet", NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel("quiet_v2", "Quiet", NotificationManager.IMPORTANCE_HIGH));
        Map<String, Object> clash = map("currentId", "quiet_v1", "selectedId", "quiet_v2", "name", "Quiet", "description", "");
        FakeDart.Reply conflict = app.call(channel, "prepareNotificationChannels", map("channels", Collections.singletonList(clash)));
        assertEquals("channel_settings_conflict", conflict.code);

        Map<String, Object> general = map("currentId", "general", "selectedId", "general_v2", "name", "General", "description", "", "legacyId", "general");
        assertEquals("general_v2", app.call(channel, "resolveGeneralReminderChannel", map("channels", Collections.singletonList(general))).value);
        Map<?, ?> volume = (Map<?, ?>) app.call(channel, "setReminderVolume", 99).value;
        assertEquals(volume.get("maximum"), volume.get("level"));
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        assertEquals(volume.get("maximum"), audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertEquals(volume, app.call(channel, "readReminderVolume", null).value);
    }

    @Test
    public void vendorPushGateEnablesListedComponentsAndIgnoresOtherMethods() throws Exception {
        AppHarness app = AppHarness.launch();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Map<String, Boolean> declared = new HashMap<>();
        PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
            | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS | PackageManager.MATCH_DISABLED_COMPONENTS);
        for (ComponentInfo[] kind : new ComponentInfo[][] {info.activities, info.services, info.receivers, info.providers}) {
            for (ComponentInfo c : kind) {
                declared.put(c.name, c.enabled);
            }
        }
        List<String> gated = VendorPushGate.INSTANCE.getCOMPONENTS();
        for (String name : gated) {
            assertEquals(name, Boolean.FALSE, declared.get(name));
        }
        String channel = "com.renravex.guli/vendor_push_gate";
        FakeDart.Reply enabled = app.call(channel, "enableAfterPrivacyDecision", null);
        assertTrue(enabled.answered);
        assertNull(enabled.code);
        assertNull(enabled.value);
        for (String name : gated) {
            assertEquals(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(new ComponentName(pkg, name)));
        }
        assertTrue(app.call(channel, "other", null).notImplemented);
    }
}
