// Stand-in for a Media3 session action on the session's player: a applies it.
package v1;

public interface v_2 {
    void a(p0_2 player);
}
