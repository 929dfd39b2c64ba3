// Stand-in for Flutter's KeyEmbedderResponder: c synthesizes a key event, keeping a (pressed physical key to logical key) up to date.
package W3;

import java.util.HashMap;

public final class z_2 {
    public final HashMap<Long, Long> a = new HashMap<>();

    public final void c(boolean down, long physicalKey, long logicalKey, long eventTime) {
        if (down) {
            a.put(physicalKey, logicalKey);
        } else {
            a.remove(physicalKey);
        }
    }
}
