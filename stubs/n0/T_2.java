// Stand-in for Media3's MediaPeriodQueue: c is the analytics collector told of queue updates.
package n0;

public final class T_2 {
    public final o0.e_2 c;

    public T_2(o0.e_2 c) {
        this.c = c;
    }
}
