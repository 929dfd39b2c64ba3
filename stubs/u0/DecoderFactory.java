// Stand-in for a Media3 decoder factory.
package u0;

import H0.Decoder;

public interface DecoderFactory {
    Decoder createDecoder(DecoderSpec spec, DecoderOptions options);

    Decoder createDefaultDecoder();
}
