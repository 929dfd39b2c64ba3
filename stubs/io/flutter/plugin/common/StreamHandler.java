// Stand-in for Flutter's event-channel stream handler (EventChannel.StreamHandler).
package io.flutter.plugin.common;

/**
 * onCancel takes no arguments, unlike Flutter's, which receives the cancel arguments.
 */
public interface StreamHandler {
    void onListen(Object arguments, EventSink sink);

    void onCancel();
}
