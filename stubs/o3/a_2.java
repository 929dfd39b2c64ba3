// Stand-in for Guava's AbstractFuture.Cancellation: the value of a cancelled future.
package o3;

public final class a_2 {
}
