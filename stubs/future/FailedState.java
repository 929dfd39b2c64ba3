// Stand-in for the failed state of a future.
package future;

public final class FailedState {
}
