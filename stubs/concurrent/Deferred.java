// Stand-in for a concurrent-futures future: its state object.
package concurrent;

public class Deferred {
    public volatile Object state;
}
