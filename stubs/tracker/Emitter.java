// Stand-in for WorkManager's constraint tracker: its current state.
package tracker;

public final class Emitter {
    public Object state;
}
