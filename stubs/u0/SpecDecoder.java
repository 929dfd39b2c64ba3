// Stand-in for the Media3 decoder made from a spec and options.
package u0;

import H0.Decoder;

public final class SpecDecoder implements Decoder {
    public final DecoderSpec spec;
    public final DecoderOptions options;

    public SpecDecoder(DecoderSpec spec, DecoderOptions options) {
        this.spec = spec;
        this.options = options;
    }
}
