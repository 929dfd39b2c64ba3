// Stand-in for library classes sharing this shortened name: Flutter's BasicMessageChannel (P sends a message through
// the messenger; no codec), Media3's audio-routing listener (c holds the sink, d the handler, e the platform listener)
// and Media3 session's connected-controllers manager (y finds a controller by key, L removes it, s runs its queued commands).
package j2;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    public BinaryMessenger messenger;
    public String name;
    public Object c;
    public Object d;
    public Object e;
    public final Map<Object, v1.u_2> controllers = new HashMap<>();
    public final Map<v1.u_2, ArrayDeque<Runnable>> commands = new HashMap<>();

    /**
     * The codec and task queue are ignored, unlike Flutter's BasicMessageChannel, which encodes
     * with the codec.
     */
    public i_2(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    public final void P(Object message, Object reply) {
        // Sends the message unencoded, unlike Flutter, which encodes it and decodes the reply for
        // the callback.
        messenger.send(name, message, reply);
    }

    public final synchronized v1.u_2 y(Object key) {
        return controllers.get(key);
    }

    public final synchronized void L(v1.u_2 controller) {
        controllers.values().remove(controller);
        commands.remove(controller);
    }

    public final void s(v1.u_2 controller) {
        Runnable command;
        while ((command = next(controller)) != null) {
            command.run();
        }
    }

    private synchronized Runnable next(v1.u_2 controller) {
        ArrayDeque<Runnable> queue = commands.get(controller);
        return queue == null ? null : queue.poll();
    }
}
