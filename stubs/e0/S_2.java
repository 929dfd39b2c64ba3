// Stand-in for Media3's Player.PositionInfo: b the media item index, f the position in ms.
package e0;

public final class S_2 {
    public final int b;
    public final long f;

    public S_2(int b, long f) {
        this.b = b;
        this.f = f;
    }
}
