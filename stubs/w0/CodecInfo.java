// Stand-in for Media3's MediaCodecInfo: the codec's name and whether it can detach its output surface.
package w0;

/**
 * Holds only the name and the detached-surface flag, while Media3's MediaCodecInfo also carries
 * MIME types and capabilities.
 */
public final class CodecInfo {
    public final String name;
    public final boolean supportsDetachedSurface;

    public CodecInfo(String name, boolean supportsDetachedSurface) {
        this.name = name;
        this.supportsDetachedSurface = supportsDetachedSurface;
    }
}
