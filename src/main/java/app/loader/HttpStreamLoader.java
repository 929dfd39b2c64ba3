package app.loader;

import A2.t_2;
import A2.u_2;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LoadData;
import com.bumptech.glide.load.model.ModelLoader;

import j2.l_2;

import java.util.ArrayDeque;

/**
 * Model loader for GlideUrl models. Equal models are shared through the cache, and each fetcher gets
 * the configured timeout.
 */
public final class HttpStreamLoader implements ModelLoader {

    // Timeout option read when the fetcher is built.
    public static final Option TIMEOUT_OPTION =
            Option.memory(
                    2500,
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final l_2 modelCache;

    public HttpStreamLoader(l_2 modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        // Reuse an equal cached model when one exists, otherwise cache this one.
        GlideUrl url = (GlideUrl) model;
        l_2 cache = modelCache;
        if (cache != null) {
            u_2 key = u_2.a(url);
            Q2.m_2 lruCache = (t_2) cache.b;
            Object cached = lruCache.a(key);
            // Return the lookup key to the shared queue.
            ArrayDeque keyQueue = u_2.b;
            // The queue is a static pool shared by every thread, so offers must be synchronized.
            // The insert below builds a fresh key because this one has already been handed back.
            synchronized (keyQueue) {
                keyQueue.offer(key);
            }
            GlideUrl cachedUrl = (GlideUrl) cached;
            if (cachedUrl == null) {
                lruCache.d(u_2.a(url), url);
            } else {
                url = cachedUrl;
            }
        }
        int timeout = (Integer) options.get(TIMEOUT_OPTION);
        return new LoadData(url, new HttpUrlFetcher(url, timeout));
    }

    /**
     * Every model is accepted.
     */
    @Override
    public final boolean handles(Object model) {
        GlideUrl url = (GlideUrl) model;
        return true;
    }
}
