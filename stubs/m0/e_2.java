// Stand-in for Media3's DecoderInputBuffer.
package m0;

public final class e_2 {
}
