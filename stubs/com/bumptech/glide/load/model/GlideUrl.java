// Stand-in for Glide's GlideUrl: a URL model, equal by its URL text.
package com.bumptech.glide.load.model;

public final class GlideUrl {
    public final String url;

    public GlideUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        // Headers are not compared, unlike Glide's GlideUrl.
        return other instanceof GlideUrl && url.equals(((GlideUrl) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
