// Stand-in for Media3's MediaPeriodQueueTracker (merged, so untyped fields): a_4 the scratch period, b the queue, c each id's timeline, d the player's current period, e the playing one, f the reading one.
package B3;

import D0.F_2;

import e0.Y_2;
import e0.b0_2;

import j3.M_2;

import java.util.Collections;
import java.util.HashMap;

import n0.C_2;

public final class k {
    public Object a_4;
    public Object b = M_2.j(Collections.emptyList());
    public Object c = new HashMap<>();
    public Object d;
    public Object e;
    public Object f;

    public k(Y_2 period) {
        a_4 = period;
    }

    /** The queue entry that is the player's current period; with an empty queue, the playing period if it is. */
    public static F_2 f(C_2 player, M_2 queue, F_2 playing, Y_2 period) {
        F_2 current = player.C0.b;
        for (Object id : queue) {
            if (id.equals(current)) {
                return (F_2) id;
            }
        }
        return queue.isEmpty() && playing != null && playing.equals(current) ? playing : null;
    }

    /** Maps each id of the queue and the tracked periods to the timeline. */
    public final void p(b0_2 timeline) {
        HashMap<Object, b0_2> timelines = new HashMap<>();
        for (Object id : (M_2) b) {
            timelines.put(id, timeline);
        }
        for (Object id : new Object[] {d, e, f}) {
            if (id != null) {
                timelines.put(id, timeline);
            }
        }
        c = timelines;
    }
}
