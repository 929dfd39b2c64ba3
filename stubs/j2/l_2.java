// Stand-in for the Flutter engine's messenger, playing the Dart side: it keeps each channel's handler, invokes methods,
// listens on event channels and keeps the messages sent to Dart. No codec: objects pass as they are.
package j2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import g4.f_2;

public final class l_2 implements f_2 {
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
    public f4.l_2 invokeMethod(String channel, String method, Object arguments) {
        g4.n_2 handler = (g4.n_2) handlers.get(channel);
        if (handler == null) {
            throw new IllegalStateException("No handler on channel " + channel);
        }
        f4.l_2 result = new f4.l_2();
        handler.onMethodCall(new g4.m_2(method, arguments), result);
        return result;
    }

    /** Listens on an event channel, as Dart does; the returned sink keeps the events sent. */
    public B3.s_2 listen(String channel, Object arguments) {
        B3.s_2 sink = new B3.s_2();
        ((g4.h_2) handlers.get(channel)).N(arguments, sink);
        return sink;
    }

    public void cancel(String channel) {
        ((g4.h_2) handlers.get(channel)).r();
    }
}
