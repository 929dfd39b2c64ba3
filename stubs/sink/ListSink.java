// Stand-in for a sink that hands lists to its delegate.
package sink;

import java.util.ArrayList;

public final class ListSink {
    public Delegate delegate;

    public interface Delegate {
        void deliver(ArrayList list);
    }
}
