// Stand-in for Flutter's binary messenger type: channels register their handlers here and send messages through it.
package g4;

public interface f_2 {
    void setMessageHandler(String channel, Object handler);

    void send(String channel, Object message, Object reply);
}
