// Stand-in for WorkManager's ListenableWorker: a is getForegroundInfoAsync.
package androidx.work;

public abstract class ListenableWorker {
    public abstract o3.x_2 a();
}
