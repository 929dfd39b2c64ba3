// Stand-in for a reference to a snapshot's owner.
package reference;

public final class OwnerReference {
    public Object owner;
}
