// Stand-in for Media3's TrackSelectionParameters.
package e0;

public final class h0_2 {
}
