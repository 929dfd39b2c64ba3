// Stand-in for Media3's playback-info update of ExoPlayer's internals: a acknowledged operations, c a position
// discontinuity, d its reason, e the playback info.
package n0;

public final class H_2 {
    public int a;
    public boolean c;
    public int d;
    public f0_2 e;
}
