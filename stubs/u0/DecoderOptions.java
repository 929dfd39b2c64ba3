// Stand-in for the options a Media3 decoder is made with.
package u0;

public final class DecoderOptions {
}
