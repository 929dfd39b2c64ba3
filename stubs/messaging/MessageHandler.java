// Stand-in for the Flutter basic message channel's handler (BasicMessageChannel.MessageHandler).
package messaging;

import channel.Reply;

public interface MessageHandler {
    void handleMessage(Object message, Reply reply);
}
