// Stand-in for Media3's MediaSourceList: h is the analytics collector its events go to.
package n0;

public final class MediaSourceList {
    public final o0.e_2 h;

    public MediaSourceList(o0.e_2 h) {
        this.h = h;
    }
}
