package app.loader;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import A2.w_2;

import u2.h_2;

/**
 * Fetcher of a media Uri's data: it keeps what the File and Uri loaders need to load it.
 */
public final class UriFetcher {
    // The column read to find a media Uri's file.
    public static final String[] SHARED_STATE = {MediaStore.MediaColumns.DATA};

    public final Context context;
    public final w_2 fileLoader;
    public final w_2 uriLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final h_2 options;
    public final Class dataClass;

    public UriFetcher(Context context, w_2 fileLoader, w_2 uriLoader, Uri uri, int width, int height, h_2 options, Class dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }
}
