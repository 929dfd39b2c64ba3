package app.loader;

import A2.m_2;
import A2.t_2;
import A2.u_2;
import A2.v_2;
import A2.w_2;

import com.bumptech.glide.load.data.k;

import j2.l_2;

import java.util.ArrayDeque;

import u2.g_2;
import u2.h_2;

/**
 * Model loader for m_2 models. Equal models are shared through the cache, and each fetcher gets
 * the configured timeout.
 */
public final class HttpStreamLoader implements w_2 {

    // Timeout option read when the fetcher is built.
    public static final g_2 TIMEOUT_OPTION =
            g_2.a(
                    2500,
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final l_2 modelCache;

    public HttpStreamLoader(l_2 modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final v_2 a(Object model, int width, int height, h_2 options) {
        // Reuse an equal cached model when one exists, otherwise cache this one.
        m_2 url = (m_2) model;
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
            m_2 cachedUrl = (m_2) cached;
            if (cachedUrl == null) {
                lruCache.d(u_2.a(url), url);
            } else {
                url = cachedUrl;
            }
        }
        int timeout = (Integer) options.c(TIMEOUT_OPTION);
        return new v_2(url, new k(url, timeout));
    }

    /**
     * Every model is accepted.
     */
    @Override
    public final boolean b(Object model) {
        m_2 url = (m_2) model;
        return true;
    }
}
