// Stand-in for WorkManager's ExecutionListener: b is onExecuted(id, needsReschedule).
package b2;

public interface c_2 {
    void b(j2.j_2 id, boolean reschedule);
}
