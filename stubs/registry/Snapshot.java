// Stand-in for a registry item's snapshot.
package registry;

import reference.OwnerReference;

public abstract class Snapshot {
    public Runnable onSubmit;
    public OwnerReference reference;

    public abstract Object key();
}
