// Stand-in for Glide's HttpUrlFetcher: the URL it fetches and its timeout in ms.
package com.bumptech.glide.load.data;

import com.bumptech.glide.load.model.GlideUrl;

public final class HttpUrlFetcher {
    public final GlideUrl url;
    public final int timeout;

    public HttpUrlFetcher(GlideUrl url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }
}
