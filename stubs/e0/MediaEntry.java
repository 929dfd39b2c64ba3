// Stand-in for Media3's MediaItem: localSource is its local configuration (null when it has none).
package e0;

public final class MediaEntry {
    public final Object localSource;

    public MediaEntry(Object localSource) {
        this.localSource = localSource;
    }
}
