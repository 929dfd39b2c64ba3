// Stand-in for the Flutter basic message channel's reply (BasicMessageChannel.Reply).
package channel;

public interface Reply {
    void send(Object reply);
}
