// Stand-in for a cancelable future.
package future;

public interface Cancelable {
    boolean cancel(boolean mayInterruptIfRunning);
}
