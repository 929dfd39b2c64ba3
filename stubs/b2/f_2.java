// Stand-in for WorkManager's Processor: k its lock, j its execution listeners, l its log tag; c looks up and b removes the running worker of a work id.
package b2;

import java.util.ArrayList;
import java.util.HashMap;

public final class f_2 {
    public static final String l = "WM-Processor";
    public final Object k = new Object();
    public final ArrayList<c_2> j = new ArrayList<>();
    public final HashMap<String, s_2> running = new HashMap<>();

    public final s_2 c(String workSpecId) {
        return running.get(workSpecId);
    }

    public final void b(String workSpecId) {
        running.remove(workSpecId);
    }
}
