// Stand-in for WorkManager's WorkSpec: a its id, b its generation.
package b2;

public final class WorkSpec {
    public final String a;
    public final int b;

    public WorkSpec(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
