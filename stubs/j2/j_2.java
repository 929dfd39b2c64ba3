// Stand-in for WorkManager's WorkGenerationalId: a the work spec id, b the generation.
package j2;

public final class j_2 {
    public final String a;
    public final int b;

    public j_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
