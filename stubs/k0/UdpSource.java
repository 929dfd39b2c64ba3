// Stand-in for Media3's UdpDataSource: open binds a UDP socket to the spec's host and port.
package k0;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

public final class UdpSource {
    public DatagramSocket socket;

    public void open(SourceSpec spec) throws SourceException {
        try {
            // No multicast handling, unlike Media3, which opens a MulticastSocket and joins the
            // group for multicast hosts.
            socket = new DatagramSocket(new InetSocketAddress(spec.uri.getHost(), spec.uri.getPort()));
        } catch (IOException | SecurityException e) {
            throw new SourceException(e);
        }
    }

    public void close() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
