// Stand-in for Media3's MediaSource.Factory: f creates the source of a media item.
package A2;

public interface b_2 {
    s0.p_2 f(e0.C_2 mediaItem);
}
