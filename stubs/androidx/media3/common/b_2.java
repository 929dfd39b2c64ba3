// Stand-in for Media3's Format (passed on as it is).
package androidx.media3.common;

public final class b_2 {
}
