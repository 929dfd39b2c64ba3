// Stand-in for the listener event of a changed video size.
package player;

import common.SourceInfo;

public final class SourceUpdateEvent {
    public final SourceInfo sourceInfo;

    public SourceUpdateEvent(SourceInfo sourceInfo) {
        this.sourceInfo = sourceInfo;
    }
}
