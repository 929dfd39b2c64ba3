// Stand-in for Media3 session's MediaSessionStub: g its connected-controllers manager.
package v1;

public final class l0_2 {
    public j2.i_2 g;
}
