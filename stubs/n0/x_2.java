// Stand-in for Media3's ExoPlayer component listener: a the player.
package n0;

public final class x_2 {
    public C_2 a;
}
