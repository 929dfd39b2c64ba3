// Stand-in for the Flutter engine's messenger, playing the Dart side: it keeps each channel's handler, invokes methods,
// listens on event channels and keeps the messages sent to Dart. No codec: objects pass as they are.
package j2;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventSink;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCallHandler;
import io.flutter.plugin.common.ResultReply;
import io.flutter.plugin.common.StreamHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class l_2 implements BinaryMessenger {
    public Object b;
    public final Map<String, Object> handlers = new HashMap<>();
    public final Map<String, List<Object>> sent = new HashMap<>();

    @Override
    public synchronized void setMessageHandler(String channel, Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public synchronized void send(String channel, Object message, Object reply) {
        sent.computeIfAbsent(channel, key -> new ArrayList<>()).add(message);
    }

    public synchronized List<Object> messages(String channel) {
        return sent.getOrDefault(channel, new ArrayList<>());
    }

    /** Calls a method on a method channel, as Dart does; the returned result holds the reply once given. */
    public ResultReply invokeMethod(String channel, String method, Object arguments) {
        MethodCallHandler handler = (MethodCallHandler) handlers.get(channel);
        if (handler == null) {
            throw new IllegalStateException("No handler on channel " + channel);
        }
        ResultReply result = new ResultReply();
        handler.onMethodCall(new MethodCall(method, arguments), result);
        return result;
    }

    /** Listens on an event channel, as Dart does; the returned sink keeps the events sent. */
    public EventSink listen(String channel, Object arguments) {
        EventSink sink = new EventSink();
        ((StreamHandler) handlers.get(channel)).onListen(arguments, sink);
        return sink;
    }

    public void cancel(String channel) {
        ((StreamHandler) handlers.get(channel)).onCancel();
    }
}
