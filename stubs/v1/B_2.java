// Stand-in for Media3 session's player listener of a session: the session and the player it listens to.
package v1;

public final class B_2 {
    public final D_2 a;
    public final p0_2 b;

    public B_2(D_2 session, p0_2 player) {
        this.a = session;
        this.b = player;
    }
}
