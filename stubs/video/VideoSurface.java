// Stand-in for a video output: its texture, surface and the players drawing to it.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;
import player.PlayerHolder;

public final class VideoSurface {
    public SurfaceTexture texture;
    public Surface surface;
    public final CopyOnWriteArrayList<PlayerHolder> listeners = new CopyOnWriteArrayList<>();
}
