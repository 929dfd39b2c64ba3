// Stand-in for Guava's SettableFuture.
package o3;

public final class D_2 extends o_2 {
}
