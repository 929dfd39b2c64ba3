// Stand-in for Glide's ModelLoader.LoadData: the key of the data and the fetcher that loads it.
package com.bumptech.glide.load.model;

public final class LoadData {
    public final Object key;
    public final Object fetcher;

    public LoadData(Object key, Object fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }
}
