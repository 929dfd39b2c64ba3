// Stand-in for Media3's ForwardingPlayer: the player it forwards to.
package j2;

/**
 * Forwards no calls, unlike Media3's ForwardingPlayer, which implements Player over the wrapped
 * player.
 */
public class DelegatingPlayer {
    public final Object player;

    public DelegatingPlayer(Object player) {
        this.player = player;
    }
}
