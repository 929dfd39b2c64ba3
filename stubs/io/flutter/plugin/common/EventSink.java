// Stand-in for Flutter's event-channel sink (EventChannel.EventSink): it keeps each event for the Dart side.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps events in a list, unlike Flutter's EventSink, an interface with success, error and
 * endOfStream.
 */
public final class EventSink {
    public final List<Object> events = new ArrayList<>();

    public void send(Object event) {
        events.add(event);
    }
}
