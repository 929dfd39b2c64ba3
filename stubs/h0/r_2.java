// Stand-in for Media3's listener told when an AudioTrack has been released.
package h0;

public final class r_2 {
}
