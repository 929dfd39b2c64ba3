// Stand-in for Media3's UdpDataSourceRtpDataChannel: a data channel over a UDP source.
package z0;

import k0.UdpSource;

public final class PortChannel extends DataChannel {
    public final UdpSource source = new UdpSource();

    public int getLocalPort() {
        return source.socket == null ? -1 : source.socket.getLocalPort();
    }

    public void close() {
        source.close();
    }
}
