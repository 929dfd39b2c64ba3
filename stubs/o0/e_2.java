// Stand-in for Media3's DefaultAnalyticsCollector: g the player, d its period tracker; S makes an event time, W takes an event under its flag.
package o0;

import D0.F_2;

import android.os.SystemClock;
import android.util.Pair;

import n0.C_2;

import s0.B_2;
import s0.m_2;

public final class e_2 implements m_2 {
    public C_2 g;
    public final B3.k d = new B3.k(new e0.Y_2());

    public final Pair<Long, F_2> S(F_2 mediaPeriodId) {
        return new Pair<>(SystemClock.elapsedRealtime(), mediaPeriodId);
    }

    public final void W(Pair<Long, F_2> eventTime, int flag, Object event) {
    }

    @Override
    public final void P(int windowIndex, F_2 mediaPeriodId, B_2 loadData) {
        W(S(mediaPeriodId), 1004, loadData);
    }

    @Override
    public final void B(int windowIndex, F_2 mediaPeriodId, Exception error) {
        W(S(mediaPeriodId), 1024, error);
    }
}
