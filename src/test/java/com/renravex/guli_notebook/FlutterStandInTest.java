/*
 * Checks under Robolectric that app resources resolve by their generated ids, and that a call sent
 * by FakeDart over a Flutter MethodChannel reaches the registered handler and its reply comes back
 * through the channel's codec. One handler on the "echo" channel covers the success, error and
 * not-implemented branches, and a channel with no handler covers the last case.
 */
package com.renravex.guli_notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FlutterStandInTest {
    @Test
    public void resourcesLoadByTheFixedIdsOfRJava() {
        Context context = RuntimeEnvironment.getApplication();
        // The numeric literal must still be the id that names app_name, so a shift in generated
        // resource ids fails here before the lookups through R below.
        assertEquals("app_name", context.getResources().getResourceEntryName(2131623973));
        assertEquals("谷哩喂养日记", context.getString(R.string.app_name));
        assertEquals(0xFFF6EBDD, context.getColor(R.color.launch_bg));
    }

    @Test
    public void methodCallReachesItsHandlerAndTheReplyComesBackThroughTheCodec() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        FakeDart dart = new FakeDart(engine);
        new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "echo").setMethodCallHandler((call, result) -> {
            if (call.method.equals("fail")) {
                result.error("E", "bad", null);
            } else if (call.method.equals("echo")) {
                // Copies the decoded arguments so the reply holds every entry Dart sent plus n;
                // the cast assumes a map, which only the echo call sends.
                Map<String, Object> out = new HashMap<>(call.<Map<String, Object>>arguments());
                out.put("n", 1.5);
                result.success(out);
            } else {
                result.notImplemented();
            }
        });
        Map<String, Object> args = new HashMap<>();
        // Int, long, string, byte array and null each take a different codec path; only the first
        // four are checked afterwards.
        args.put("list", Arrays.asList(1, 2L, "x", new byte[] {7}, null));
        FakeDart.Reply echo = dart.call("echo", "echo", args);
        @SuppressWarnings("unchecked")
        Map<String, Object> value = (Map<String, Object>) echo.value;
        List<?> list = (List<?>) value.get("list");
        // Only the first three elements are compared with equals, because arrays compare by
        // identity; the byte array's single byte is checked on its own.
        assertEquals(Arrays.asList(1, 2L, "x"), list.subList(0, 3));
        assertEquals(7, ((byte[]) list.get(3))[0]);
        assertEquals(1.5, value.get("n"));
        assertEquals("E", dart.call("echo", "fail", null).code);
        assertTrue(dart.call("echo", "other", null).notImplemented);
        assertTrue(dart.call("nobody", "x", null).notImplemented);
    }
}
