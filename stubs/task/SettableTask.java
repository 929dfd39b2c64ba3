// Stand-in for a task whose result is a future.
package task;

import concurrent.Deferred;

public final class SettableTask {
    public Deferred result;
}
