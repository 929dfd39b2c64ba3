// Stand-in for Media3's DeviceInfo.
package e0;

public final class j_2 {
}
