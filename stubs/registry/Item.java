// Stand-in for a registry item: its snapshot and what runs once one is applied.
package registry;

public final class Item {
    public Snapshot snapshot;
    public Runnable onApplied;
}
