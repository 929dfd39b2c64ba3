// Stand-in for a holder of a lock manager.
package manager;

public final class ManagerHolder {
    public Object manager;
}
