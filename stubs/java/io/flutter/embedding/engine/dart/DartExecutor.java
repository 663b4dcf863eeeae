// Stand-in for the Flutter embedding: the engine's messenger. Platform handlers receive what Dart
// sends (handleMessageFromDart); what the platform sends reaches the attached Dart side, and is
// held until one attaches, as the engine holds messages until Dart runs. No Dart VM runs here:
// tests and the start command play Dart through attachDart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    /** Whoever plays Dart: receives each platform message with the way to answer it. */
    public interface DartSide {
        void onMessage(String channel, ByteBuffer message, BinaryReply reply);
    }

    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final List<Object[]> held = new ArrayList<>();
    private DartSide dart;

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        DartSide target;
        synchronized (this) {
            target = dart;
            if (target == null) {
                held.add(new Object[] {channel, message, callback});
                return;
            }
        }
        target.onMessage(channel, message, callback == null ? reply -> { } : callback);
    }

    @Override
    public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Attaches the Dart side and hands it every message held so far. */
    public void attachDart(DartSide side) {
        List<Object[]> pending;
        synchronized (this) {
            dart = side;
            pending = new ArrayList<>(held);
            held.clear();
        }
        for (Object[] m : pending) {
            send((String) m[0], (ByteBuffer) m[1], (BinaryReply) m[2]);
        }
    }

    /** A message from Dart: the platform handler of channel answers it, or null without one. */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
