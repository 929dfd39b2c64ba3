// Stand-in for a Media3 value handed from the audio renderer's event dispatcher to the player.
package n0;

public final class b_2 {
}
