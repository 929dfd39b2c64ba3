// Stand-in for a Media3 analytics event (a listener call of the analytics collector), told apart by kind.
package o0;

public final class c_2 {
    public final int a;

    public c_2(int kind) {
        this.a = kind;
    }
}
