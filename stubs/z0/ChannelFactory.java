// Stand-in for Media3's RtpDataChannel.Factory; createPool is its fallback factory (none by default).
package z0;

import k0.SourceException;

public interface ChannelFactory {
    DataChannel createLinkedPair(int trackId) throws SourceException;

    default ChannelFactory createPool() {
        return null;
    }
}
