/*
 * Launches the app through AppHarness, then acts as the Dart side for a single method call whose
 * channel, method and arguments come from system properties. The launch extras are read from a
 * comma-separated property and flattened into alternating key and value strings for
 * AppHarness.launch. The JSON arguments pass through plain, which turns org.json values into Java
 * maps, lists and scalars before they are handed to the harness. Once the reply has been awaited,
 * each message recorded in app.dart.received is printed, decoded by describe.
 */
package com.renravex.guli_notebook;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The start command (see README): starts the program under Robolectric as Android does, then plays
 * Dart: sends one method call (-Dstart.channel, -Dstart.method, -Dstart.args as JSON) and prints
 * the reply and every message the app sent to Dart. Launch extras: -Dstart.extras=key=value,...
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {
    @Test
    public void start() throws Exception {
        List<String> extras = new ArrayList<>();
        // Only the first '=' splits a pair, so "k=a=b" yields key "k" and value "a=b". Pairs
        // without '=', or starting with '=' (eq is -1 or 0), are dropped. The default empty
        // property splits into one empty string, which is dropped too.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                extras.add(pair.substring(0, eq));
                extras.add(pair.substring(eq + 1));
            }
        }
        // The list is laid out as key, value, key, value, the same order StartTest passes literal
        // extras in.
        AppHarness app = AppHarness.launch(extras.toArray(new String[0]));
        String channel = System.getProperty("start.channel", MainActivity.OPEN_ROUTE_CHANNEL);
        String method = System.getProperty("start.method", "poll");
        // The default text "null" parses to JSONObject.NULL, which plain maps to Java null, so by
        // default the call carries no arguments.
        Object args = plain(new JSONTokener(System.getProperty("start.args", "null")).nextValue());
        FakeDart.Reply reply = AppHarness.await(app.call(channel, method, args));
        // Each entry holds the channel name at index 0 and the raw message bytes at index 1. The
        // list is read only after the reply has been awaited.
        for (Object[] message : app.dart.received) {
            System.out.println("app -> dart  " + message[0] + "  " + describe((ByteBuffer) message[1]));
        }
        System.out.println("dart -> app  " + channel + "  " + method + "(" + args + ")");
        System.out.println("reply        " + reply);
    }

    /**
     * Tries three decodings in turn: method call, then reply envelope, then plain message. Each
     * try reads from duplicate(), so a failed try cannot move the position of the shared buffer
     * before the next one starts.
     */
    private static String describe(ByteBuffer bytes) {
        if (bytes == null) {
            return "null";
        }
        try {
            io.flutter.plugin.common.MethodCall call = StandardMethodCodec.INSTANCE.decodeMethodCall(bytes.duplicate());
            return call.method + "(" + show(call.arguments) + ")";
        } catch (RuntimeException notACall) {
            try {
                return "event " + show(StandardMethodCodec.INSTANCE.decodeEnvelope(bytes.duplicate()));
            } catch (RuntimeException notAnEnvelope) {
                return "message " + show(StandardMessageCodec.INSTANCE.decodeMessage(bytes.duplicate()));
            }
        }
    }

    private static String show(Object value) {
        // String.valueOf on a byte[] gives only its type and hash, so byte arrays are printed
        // element by element instead.
        return value instanceof byte[] ? Arrays.toString((byte[]) value) : String.valueOf(value);
    }

    /**
     * Recurses through objects and arrays, so nested values are converted too. For example,
     * {"a":[1,null]} becomes a HashMap whose "a" entry is the list [1, null]. Strings, numbers and
     * booleans are returned unchanged.
     */
    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(plain(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
