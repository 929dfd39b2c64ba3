// Stand-in for Media3's MediaCodecAdapter.Configuration: the codec to make and what to configure it with.
package B3;

public final class CodecSetup {
    public final Object codecInfo;
    public final Object format;
    public final Object surface;
    public final Object crypto;
    public final Object controller;

    public CodecSetup(Object codecInfo, Object format, Object surface, Object crypto, Object controller) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.surface = surface;
        this.crypto = crypto;
        this.controller = controller;
    }
}
