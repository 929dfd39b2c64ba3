// Stand-in for what a Media3 decoder is made for; DEFAULT is the default one.
package u0;

public final class DecoderSpec {
    public static final DecoderSpec DEFAULT = new DecoderSpec();
}
