// Stand-in for Media3 session's legacy-stub tasks (merged lambdas told apart by kind; 8 is play/pause): a the stub.
package v1;

public final class G_2 {
    public final Q_2 a;
    public final int kind;

    public G_2(Q_2 a, int kind) {
        this.a = a;
        this.kind = kind;
    }
}
