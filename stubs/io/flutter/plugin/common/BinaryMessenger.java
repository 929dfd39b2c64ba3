// Stand-in for Flutter's binary messenger type: channels register their handlers here and send messages through it.
package io.flutter.plugin.common;

/**
 * Takes plain objects, where Flutter's messenger passes ByteBuffer messages and typed handlers.
 */
public interface BinaryMessenger {
    void setMessageHandler(String channel, Object handler);

    void send(String channel, Object message, Object reply);
}
