// Stand-in for Media3's DefaultAnalyticsCollector: its listeners, the period queue tracker (_curTime the playing
// period), and each event's time kept by event id.
package analytics;

import android.util.SparseArray;
import java.util.concurrent.CopyOnWriteArraySet;
import source.PeriodKey;

public final class PlaybackStats {
    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    public final PeriodQueue state = new PeriodQueue();
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();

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
        eventTimes.put(eventId, eventTime);
    }
}
