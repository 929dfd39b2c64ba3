// Stand-in for Media3's MediaCodecAdapter.
package w0;

public interface CodecAdapter {
}
