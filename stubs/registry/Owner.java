// Stand-in for a snapshot's owner.
package registry;

public interface Owner {
    boolean isInUse();
}
