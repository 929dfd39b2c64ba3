// Stand-in for WorkManager's ConstraintTrackingWorker: r its lock, s set when constraints are unmet, t its result future.
package androidx.work.impl.workers;

public final class ConstraintTrackingWorker {
    public final Object r = new Object();
    public volatile boolean s;
    public l2.k t;
}
