// Stand-in for Flutter's MethodChannel: setMethodCallHandler sets the channel's handler on the messenger.
package io.flutter.plugin.common;

public final class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public final void setMethodCallHandler(MethodCallHandler handler) {
        // Registers the handler itself, unlike Flutter, which first wraps it in a decoding message
        // handler.
        messenger.setMessageHandler(name, handler);
    }
}
