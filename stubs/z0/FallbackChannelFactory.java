// Stand-in for Media3's TransferRtpDataChannelFactory: channels fed over the RTSP connection.
package z0;

public final class FallbackChannelFactory implements ChannelFactory {
    @Override
    public DataChannel createLinkedPair(int trackId) {
        return new DataChannel();
    }
}
