// Stand-in for Flutter's event-channel sink (EventChannel.EventSink): it keeps each event for the Dart side.
package B3;

import java.util.ArrayList;
import java.util.List;

public final class s_2 {
    public final List<Object> events = new ArrayList<>();

    public void send(Object event) {
        events.add(event);
    }
}
