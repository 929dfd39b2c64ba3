// Stand-in for Media3's MediaSessionStub: sets a controller's media items on the session's player.
package v1;

import collect.FutureUtils;
import j3.FixedList;
import session.SessionResult;

public final class MediaSessionStub {
    public final PlayerWrapper playerWrapper;

    public MediaSessionStub(PlayerWrapper playerWrapper) {
        this.playerWrapper = playerWrapper;
    }

    public Object setMediaItems(ControllerInfo controller, FixedList items, int startIndex, long startPositionMs) {
        // Sets items at once; Media3 asks the session callback first.
        playerWrapper.setMediaItems(items, startIndex, startPositionMs);
        return FutureUtils.immediate(new SessionResult(0));
    }
}
