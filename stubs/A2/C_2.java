// Stand-in for Glide's MultiModelLoaderFactory: factories appended per model and data class; a builds the loader of
// the first that fits.
package A2;

import java.util.ArrayList;
import java.util.List;

public final class C_2 {
    private final List<Object[]> entries = new ArrayList<>();

    public synchronized void append(Class modelClass, Class dataClass, x_2 factory) {
        entries.add(new Object[] {modelClass, dataClass, factory});
    }

    public synchronized w_2 a(Class modelClass, Class dataClass) {
        for (Object[] entry : entries) {
            if (((Class) entry[0]).isAssignableFrom(modelClass) && ((Class) entry[1]).isAssignableFrom(dataClass)) {
                return ((x_2) entry[2]).l(this);
            }
        }
        throw new IllegalStateException("No model loader for " + modelClass + " and " + dataClass);
    }
}
