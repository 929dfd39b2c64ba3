// Stand-in for Media3's MediaSessionImpl: its ConnectedControllersManager (each controller's result manager and
// queued commands).
package session;

import futures.PlayerResult;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class SessionHost {
    public final ConnectedControllers connectedControllers = new ConnectedControllers();

    public static final class ConnectedControllers {
        public final Map<ControllerInfo, PlayerResult> resultManagers = new HashMap<>();
        public final Map<ControllerInfo, ArrayDeque<Runnable>> commandQueues = new HashMap<>();

        public synchronized PlayerResult getResultManager(ControllerInfo controller) {
            return resultManagers.get(controller);
        }

        public synchronized void removeController(ControllerInfo controller) {
            resultManagers.remove(controller);
            commandQueues.remove(controller);
        }

        public void flushCommandQueue(ControllerInfo controller) {
            ArrayDeque<Runnable> queue;
            synchronized (this) {
                queue = commandQueues.remove(controller);
            }
            if (queue != null) {
                for (Runnable command : queue) {
                    command.run();
                }
            }
        }
    }
}
