// Stand-in for WorkManager's foreground runnable: a the work's future, d the worker.
package k2;

public final class q_2 {
    public l2.k a;
    public androidx.work.ListenableWorker d;
}
