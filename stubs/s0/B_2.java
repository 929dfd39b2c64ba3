// Stand-in for Media3's MediaLoadData, the data of a media-source event.
package s0;

public final class B_2 {
}
