// Stand-in for WorkManager's WorkerWrapper: c is its work spec.
package b2;

public final class s_2 {
    public final WorkSpec c;

    public s_2(WorkSpec c) {
        this.c = c;
    }
}
