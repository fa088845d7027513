// Stand-in for the Flutter engine's messenger (not served): an in-process BinaryMessenger for the
// examples and tests. send() hands the message to the handler registered for that channel, so the
// same object carries Dart-to-host calls and host-to-Dart callbacks. A channel with no handler
// answers null, as the engine does. otherEnd(): an own end for Dart (event channels).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InProcessBinaryMessenger implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private volatile InProcessBinaryMessenger peer = this;

    public InProcessBinaryMessenger otherEnd() {
        InProcessBinaryMessenger other = new InProcessBinaryMessenger();
        other.peer = this;
        peer = other;
        return other;
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = peer.handlers.get(channel);
        BinaryReply reply = callback != null ? callback : bytes -> { };
        if (handler == null) {
            reply.reply(null);
            return;
        }
        if (message != null) {
            message.rewind();
        }
        handler.onMessage(message, reply);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
