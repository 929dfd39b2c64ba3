// Stand-in for Glide's ModelLoaderFactory: build builds a loader, taking the loaders it wraps from the multi-factory.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory multiFactory);
}
