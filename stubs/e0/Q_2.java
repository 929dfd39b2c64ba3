// Stand-in for Media3's Player.Listener: C state changed, H position discontinuity, a video size changed, o first frame rendered, i player error.
package e0;

public interface Q_2 {
    default void C(int state) {
    }

    default void H(int reason, S_2 oldPosition, S_2 newPosition) {
    }

    default void a(n0_2 size) {
    }

    default void o() {
    }

    default void i(L_2 error) {
    }
}
