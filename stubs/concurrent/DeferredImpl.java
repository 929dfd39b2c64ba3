// Stand-in for the future a completer resolves (concurrent-futures).
package concurrent;

public final class DeferredImpl extends Deferred {
}
