// Stand-in for Media3's ExoPlayer component listener: the player it belongs to.
package player;

public final class PlayerHolder {
    public PlayerImpl player;
}
