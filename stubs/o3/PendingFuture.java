// Stand-in for Guava's SettableFuture.
package o3;

public final class PendingFuture extends BaseFuture {
}
