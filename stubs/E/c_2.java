// Stand-in for the small value holder that carries the code ChannelFactory gives a channel.
package E;

public final class c_2 {
    public final int code;

    public c_2(int code) {
        this.code = code;
    }
}
