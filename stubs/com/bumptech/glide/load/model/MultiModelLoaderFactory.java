// Stand-in for Glide's MultiModelLoaderFactory: factories appended per model and data class; build builds the loader of
// the first that fits.
package com.bumptech.glide.load.model;

import java.util.ArrayList;
import java.util.List;

public final class MultiModelLoaderFactory {
    private final List<Object[]> entries = new ArrayList<>();

    public synchronized void append(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        entries.add(new Object[] {modelClass, dataClass, factory});
    }

    public synchronized ModelLoader build(Class modelClass, Class dataClass) {
        for (Object[] entry : entries) {
            if (((Class) entry[0]).isAssignableFrom(modelClass) && ((Class) entry[1]).isAssignableFrom(dataClass)) {
                // Only the first match is built; Glide joins all matches into one loader.
                return ((ModelLoaderFactory) entry[2]).build(this);
            }
        }
        throw new IllegalStateException("No model loader for " + modelClass + " and " + dataClass);
    }
}
