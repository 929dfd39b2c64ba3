// Stand-in for Media3's WifiLockManager: the Wi-Fi lock it holds.
package core;

public final class WifiLockManager {
    public Object lock;
}
