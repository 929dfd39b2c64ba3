// Stand-in for WorkManager's time limiter: the launcher it stops work on.
package scheduler;

public final class TokenHandler {
    public Object playerCore;
}
