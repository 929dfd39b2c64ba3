// Stand-in for WorkManager's constraint listener.
package constraint;

public interface Listener {
    void onEvent(Object state);
}
