// Stand-in for Media3's DecoderCounters.
package n0;

public final class c_2 {
}
