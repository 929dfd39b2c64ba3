// Stand-in for Media3's RtpDataChannel; pairedChannel is its RTCP channel.
package z0;

public class DataChannel {
    public DataChannel pairedChannel;
}
