package com.renravex.guli_notebook;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Plays Dart through the Flutter stand-in: sends calls to platform channels, records what comes back. */
public final class FakeDart {
    /** A platform answer: a value, an error code, or notImplemented. */
    public static final class Reply {
        public Object value;
        public String code;
        public String message;
        public boolean notImplemented;
        public boolean answered;

        @Override
        public String toString() {
            return notImplemented ? "notImplemented" : code != null ? "error " + code + ": " + message : String.valueOf(value);
        }
    }

    /** Everything the platform sent to Dart, in order: {channel, bytes}. */
    public final List<Object[]> received = new ArrayList<>();
    private final Map<String, Object> answers = new HashMap<>();
    private final FlutterEngine engine;

    public FakeDart(FlutterEngine engine) {
        this.engine = engine;
        engine.getDartExecutor().attachDart((channel, message, reply) -> {
            ByteBuffer copy = null;
            if (message != null) {
                copy = ByteBuffer.allocate(message.remaining());
                copy.put(message.duplicate());
                copy.flip();
            }
            received.add(new Object[] {channel, copy});
            Object answer = null;
            if (copy != null && answers.containsKey(channel)) {
                MethodCall call = StandardMethodCodec.INSTANCE.decodeMethodCall(copy.duplicate());
                answer = answers.get(channel + "#" + call.method);
            }
            reply.reply(answer == null ? null : StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(answer));
        });
    }

    /** Dart answers the platform's calls of method on channel with value. */
    public void answer(String channel, String method, Object value) {
        answers.put(channel, Boolean.TRUE);
        answers.put(channel + "#" + method, value);
    }

    public Reply call(String channel, String method, Object arguments) {
        Reply out = new Reply();
        ByteBuffer message = StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments));
        engine.getDartExecutor().handleMessageFromDart(channel, message, reply -> {
            out.answered = true;
            if (reply == null) {
                out.notImplemented = true;
                return;
            }
            try {
                out.value = StandardMethodCodec.INSTANCE.decodeEnvelope(reply);
            } catch (FlutterException e) {
                out.code = e.code;
                out.message = e.getMessage();
            }
        });
        return out;
    }

    /** Sends a plain message (BasicMessageChannel); the decoded answer arrives as the reply's value. */
    public Reply message(String channel, Object value) {
        Reply out = new Reply();
        engine.getDartExecutor().handleMessageFromDart(channel, StandardMessageCodec.INSTANCE.encodeMessage(value),
                reply -> {
                    out.value = StandardMessageCodec.INSTANCE.decodeMessage(reply);
                    out.answered = true;
                });
        return out;
    }

    /** The method calls the platform sent to Dart on channel. */
    public List<MethodCall> calls(String channel) {
        List<MethodCall> out = new ArrayList<>();
        for (Object[] m : received) {
            if (channel.equals(m[0]) && m[1] != null) {
                out.add(StandardMethodCodec.INSTANCE.decodeMethodCall(((ByteBuffer) m[1]).duplicate()));
            }
        }
        return out;
    }

    /** The events (success envelopes) the platform sent on an event channel. */
    public List<Object> events(String channel) {
        List<Object> out = new ArrayList<>();
        for (Object[] m : received) {
            if (channel.equals(m[0]) && m[1] != null) {
                out.add(StandardMethodCodec.INSTANCE.decodeEnvelope(((ByteBuffer) m[1]).duplicate()));
            }
        }
        return out;
    }
}
