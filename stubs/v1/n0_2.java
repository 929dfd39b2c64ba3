// Stand-in for Media3 session's PlayerInfo: a snapshot of a player's state; H the default one.
package v1;

public final class n0_2 {
    public static final n0_2 H = new n0_2(null, 0, null, null, null, 0, null, 0, false, null, null, 0, e0.F_2.K, 1.0f, 1.0f,
            e0.d_2.i, 0, g0.c_2.d, null, 0, false, false, 1, 0, 1, false, false, e0.F_2.K, 0L, 0L, 0L, e0.j0_2.b, null);

    public final e0.L_2 a;
    public final int b;
    public final u0_2 c;
    public final e0.S_2 d;
    public final e0.S_2 e;
    public final int f;
    public final e0.M_2 g;
    public final int h;
    public final boolean i;
    public final e0.n0_2 j;
    public final e0.b0_2 k;
    public final int l;
    public final e0.F_2 m;
    public final float n;
    public final float o;
    public final e0.d_2 p;
    public final int q;
    public final g0.c_2 r;
    public final e0.j_2 s;
    public final int t;
    public final boolean u;
    public final boolean v;
    public final int w;
    public final int x;
    public final int y;
    public final boolean z;
    public final boolean A;
    public final e0.F_2 B;
    public final long C;
    public final long D;
    public final long E;
    public final e0.j0_2 F;
    public final e0.h0_2 G;

    public n0_2(e0.L_2 a, int b, u0_2 c, e0.S_2 d, e0.S_2 e, int f, e0.M_2 g, int h, boolean i, e0.n0_2 j, e0.b0_2 k,
            int l, e0.F_2 m, float n, float o, e0.d_2 p, int q, g0.c_2 r, e0.j_2 s, int t, boolean u, boolean v, int w,
            int x, int y, boolean z, boolean A, e0.F_2 B, long C, long D, long E, e0.j0_2 F, e0.h0_2 G) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
    }
}
