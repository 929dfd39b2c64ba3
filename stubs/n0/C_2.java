// Stand-in for Media3's ExoPlayerImpl: its listeners and frame listener, k1 verifyApplicationThread, F0 getDuration
// (ms), x0 the video size, C0 the playback info (C0() its timeline), A a scratch period, B the source holders,
// D0_3/E0 the masking index/position, V/W/X pending acks/discontinuity reason/discontinuity, y0 the current item
// index, i1 publishes a playback info; R/E the component listener's targets.
package n0;

import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import e0.Q_2;

public final class C_2 {
    public final Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    public final CopyOnWriteArraySet<Q_2> listeners = new CopyOnWriteArraySet<>();
    public J0.u_2 frameListener;
    public e0.n0_2 x0 = new e0.n0_2(0, 0);
    public long durationMs = -9223372036854775807L;
    public long bufferedPosition;
    public f0_2 C0;
    public final e0.Y_2 A = new e0.Y_2();
    public final ArrayList B = new ArrayList();
    public int D0_3 = -1;
    public long E0;
    public int V;
    public int W;
    public boolean X;
    public Object R;
    public o0.e_2 E;

    public void addListener(Q_2 listener) {
        listeners.add(listener);
    }

    public void setVideoFrameMetadataListener(J0.u_2 listener) {
        // Only kept here, unlike ExoPlayer, which sends the listener to its video renderers in a
        // player message.
        frameListener = listener;
    }

    public void k1() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public long F0() {
        k1();
        // Returns a stored value, unlike ExoPlayer, which reads the duration from the current
        // timeline.
        return durationMs;
    }

    public e0.b0_2 C0() {
        return C0.a;
    }

    public int y0() {
        int index = C0.a.p() ? D0_3 : C0.a.g(C0.b.a, A).c;
        return index == -1 ? 0 : index;
    }

    public void i1(f0_2 info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityPositionMs, int oldMediaItemIndex, boolean repeatCurrentMediaItem) {
        // Only a position discontinuity reaches listeners here, unlike ExoPlayer, which also
        // reports timeline, item and state changes.
        C0 = info;
        if (positionDiscontinuity) {
            e0.S_2 oldPosition = new e0.S_2(oldMediaItemIndex, discontinuityPositionMs);
            e0.S_2 newPosition = new e0.S_2(y0(), info.s / 1000L);
            for (Q_2 listener : listeners) {
                listener.H(discontinuityReason, oldPosition, newPosition);
            }
        }
    }
}
