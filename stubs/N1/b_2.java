// Stand-in for classes R8 merged under this name: the base of a value's checks (androidx.window's
// SpecificationComputer: H adds a check, k gives the value, or what a failed check calls for) and WorkManager's t, the
// generational id of a work spec.
package N1;

public abstract class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public abstract b_2 H(String message, kotlin.jvm.functions.Function1 predicate);

    public abstract Object k();

    public static j2.j_2 t(b2.WorkSpec spec) {
        return new j2.j_2(spec.a, spec.b);
    }
}
