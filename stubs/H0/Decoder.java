// Stand-in for a Media3 decoder type, as a decoder factory makes it.
package H0;

public interface Decoder {
}
