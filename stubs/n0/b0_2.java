// Stand-in for Media3's MediaSourceList.ForwardingEventListener: b is its media source list.
package n0;

public final class b0_2 {
    public final MediaSourceList b;

    public b0_2(MediaSourceList b) {
        this.b = b;
    }
}
