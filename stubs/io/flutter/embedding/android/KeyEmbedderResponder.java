// Stand-in for Flutter's KeyEmbedderResponder: c synthesizes a key event, keeping a (pressed physical key to logical key) up to date.
package io.flutter.embedding.android;

import java.util.HashMap;

public final class KeyEmbedderResponder {
    public final HashMap<Long, Long> a = new HashMap<>();

    public final void c(boolean down, long physicalKey, long logicalKey, long eventTime) {
        // Only a changes; Flutter also sends the event.
        if (down) {
            a.put(physicalKey, logicalKey);
        } else {
            a.remove(physicalKey);
        }
    }
}
