// Stand-in for Media3's MediaSource.
package s0;

public interface p_2 {
}
