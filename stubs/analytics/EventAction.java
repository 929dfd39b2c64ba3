// Stand-in for Media3's analytics event lambda: which listener call it makes, picked by kind.
package analytics;

public final class EventAction {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}
