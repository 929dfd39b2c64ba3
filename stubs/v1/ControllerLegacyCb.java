// Stand-in for Media3 session's MediaSessionLegacyStub.ControllerLegacyCbForBroadcast: s tells it of the session's new player.
package v1;

import android.os.RemoteException;

public final class ControllerLegacyCb {
    public p0_2 player;

    public final void s(int seq, p0_2 player) throws RemoteException {
        // Only stores it; Media3 refreshes legacy session state.
        this.player = player;
    }
}
