// Stand-in for Media3's renderer event dispatcher, merged by R8 with the wake lock manager and a work launcher.
package core;

import player.Track;
import task.Token;
import util.Callback;

public abstract class PlayerCore {
    public Object holder;

    public static void forwardEvent(Callback listener, Track track) {
        listener.accept(track);
    }

    public abstract void cancelToken(Token token, int reason);
}
