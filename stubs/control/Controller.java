// Stand-in for a media controller: its queue of source infos.
package control;

import common.SourceInfo;

public final class Controller {
    public SourceQueue sourceQueue;

    public interface SourceQueue {
        void enqueue(SourceInfo info);
    }
}
