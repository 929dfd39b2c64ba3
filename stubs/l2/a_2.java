// Stand-in for WorkManager's future cancellation marker (AbstractFuture.Cancellation), the value of a cancelled future.
package l2;

public final class a_2 {
}
