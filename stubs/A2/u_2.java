// Stand-in for Glide's ModelCache key: equal by its model; keys are pooled in b, and a takes one for a model.
package A2;

import java.util.ArrayDeque;
import java.util.Objects;

public final class u_2 {
    public static final ArrayDeque b = new ArrayDeque();
    public Object model;

    public static u_2 a(Object model) {
        u_2 key;
        synchronized (b) {
            key = (u_2) b.poll();
        }
        if (key == null) {
            key = new u_2();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && Objects.equals(model, ((u_2) other).model);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(model);
    }
}
