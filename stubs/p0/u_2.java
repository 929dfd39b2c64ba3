// Stand-in for Media3's audio-sink routing listener (the platform AudioRouting listener it registers).
package p0;

public final class u_2 {
}
