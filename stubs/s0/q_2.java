// Stand-in for Media3's MediaSource.Factory seen as a function of a media item: f gives its source.
package s0;

public interface q_2 {
    p_2 f(e0.C_2 mediaItem);
}
