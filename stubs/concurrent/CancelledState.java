// Stand-in for the cancelled state of a concurrent-futures future.
package concurrent;

public final class CancelledState {
}
