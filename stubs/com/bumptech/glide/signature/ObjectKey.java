// Stand-in for Glide's ObjectKey: a cache key equal by the object it wraps.
package com.bumptech.glide.signature;

public final class ObjectKey {
    public final Object object;

    public ObjectKey(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectKey && object.equals(((ObjectKey) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
