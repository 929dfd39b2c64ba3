// Stand-in for Media3 RTSP's RtspMessageChannel.InterleavedBinaryDataListener.
package z0;

public interface G_2 {
}
