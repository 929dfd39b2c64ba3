// Stand-in for WorkManager's ListenableWorker.Result.Retry.
package a2;

public final class m_2 {
}
