package com.renravex.guli_notebook;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import filesystem.DeviceFileSystem;

import io.flutter.embedding.engine.FlutterEngine;

import keystore.AndroidKeyStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.Security;

/**
 * Starts the program as Android does (manifest Application, then MainActivity) and plays Dart. It
 * installs the Android Keystore and file system stand-ins first, as the device has its keystore
 * and file system. (The video encoder stand-in is a shadow, which Robolectric binds only through
 * its config: robolectric.properties binds it for every run.)
 */
public final class AppHarness {
    public final ActivityController<MainActivity> controller;
    public final FakeDart dart;

    private AppHarness(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.dart = new FakeDart(GuliEngineHost.INSTANCE.peek());
    }

    /** Launches MainActivity from a launcher intent with these extras (key, value, ...). */
    public static AppHarness launch(String... extras) {
        if (Security.getProvider(AndroidKeyStoreProvider.NAME) == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
        DeviceFileSystem.install();
        FlutterEngine old = GuliEngineHost.INSTANCE.peek();
        if (old != null) {
            old.destroy();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        AppHarness app = new AppHarness(Robolectric.buildActivity(MainActivity.class, intent).setup());
        idle();
        return app;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the reply came (background work included), at most 5 s. */
    public static FakeDart.Reply await(FakeDart.Reply reply) {
        for (int i = 0; i < 500 && !reply.answered; i++) {
            idle();
            if (!reply.answered) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return reply;
    }

    public FakeDart.Reply call(String channel, String method, Object arguments) {
        FakeDart.Reply reply = dart.call(channel, method, arguments);
        idle();
        return reply;
    }
}
