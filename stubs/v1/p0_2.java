// Stand-in for Media3 session's PlayerWrapper: a the wrapped player; the Player calls a session makes on it.
package v1;

public abstract class p0_2 {
    public Object a;

    public abstract void O(B_2 listener);

    public abstract boolean x(int command);

    public abstract Object V();

    public abstract e0.L_2 k0();

    public abstract u0_2 U0();

    public abstract e0.S_2 T0();

    public abstract e0.M_2 j0();

    public abstract int l0();

    public abstract boolean C();

    public abstract e0.n0_2 r0();

    public abstract e0.b0_2 Z0();

    public abstract e0.F_2 c1();

    public abstract float t();

    public abstract e0.d_2 V0();

    public abstract g0.c_2 a0();

    public abstract e0.j_2 a1();

    public abstract void e1();

    public abstract boolean x0();

    public abstract boolean n();

    public abstract int z();

    public abstract int e();

    public abstract boolean y0();

    public abstract boolean d1();

    public abstract e0.F_2 b1();

    public abstract long m0();

    public abstract long n0();

    public abstract long h0();

    public abstract e0.j0_2 f0();

    public abstract e0.h0_2 q0();
}
