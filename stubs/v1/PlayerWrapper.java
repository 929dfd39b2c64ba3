// Stand-in for Media3's session PlayerWrapper: the session's player with its items, index and position.
package v1;

import j2.DelegatingPlayer;
import j3.FixedList;

public final class PlayerWrapper extends DelegatingPlayer {
    public FixedList items;
    private int index;
    private long position;

    public PlayerWrapper(Object player, int index, long position) {
        super(player);
        this.index = index;
        this.position = position;
    }

    /**
     * Stored only; Media3 forwards these calls to the wrapped player.
     */
    public void setMediaItems(FixedList items, int startIndex, long startPositionMs) {
        this.items = items;
        index = startIndex;
        position = startPositionMs;
    }

    public int getCurrentMediaItemIndex() {
        return index;
    }

    public long getCurrentPosition() {
        return position;
    }
}
