// Stand-in for Media3's analytics event lambda carrying an event time and a value, picked by kind.
package source;

import analytics.EventTime;
import player.Session;

public final class EventWithId {
    public final EventTime eventTime;
    public final Session session;
    public final int kind;

    public EventWithId(EventTime eventTime, Session session, int kind) {
        this.eventTime = eventTime;
        this.session = session;
        this.kind = kind;
    }
}
