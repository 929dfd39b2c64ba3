// Stand-in for Glide's HttpUrlFetcher: the URL it fetches and its timeout in ms.
package com.bumptech.glide.load.data;

public final class k {
    public final A2.m_2 url;
    public final int timeout;

    public k(A2.m_2 url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }
}
