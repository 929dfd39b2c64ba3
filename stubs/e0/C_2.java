// Stand-in for Media3's MediaItem (passed on as it is).
package e0;

public final class C_2 {
}
