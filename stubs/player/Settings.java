// Stand-in for Media3's DecoderReuseEvaluation.
package player;

public final class Settings {
}
