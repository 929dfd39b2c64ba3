// Stand-in for the web view plug-in's reply callbacks (merged lambdas told apart by kind; kind 5 ignores the reply).
package s4;

public final class s_2 {
    public s_2(int kind) {
    }
}
