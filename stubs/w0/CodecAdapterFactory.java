// Stand-in for Media3's MediaCodecAdapter.Factory: makes, configures and starts a codec.
package w0;

import java.io.IOException;

import B3.CodecSetup;

public interface CodecAdapterFactory {
    CodecAdapter startCodec(CodecSetup setup) throws IOException;
}
