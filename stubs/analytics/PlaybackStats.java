// Stand-in for Media3's DefaultAnalyticsCollector: its listeners, the period queue tracker (_curTime the playing
// period), and emit, which takes each event with its time and id.
package analytics;

import java.util.concurrent.CopyOnWriteArraySet;
import source.PeriodKey;

public final class PlaybackStats {
    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    public final PeriodQueue state = new PeriodQueue();

    public static final class PeriodQueue {
        public Object _curTime;
    }

    public EventTime eventTimeFor(PeriodKey period) {
        return new EventTime();
    }

    public EventTime currentEventTime() {
        return eventTimeFor((PeriodKey) state._curTime);
    }

    public void emit(EventTime eventTime, int eventId, Object event) {
    }
}
