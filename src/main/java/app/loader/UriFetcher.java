/*
 * Holds the inputs for loading one media Uri through Glide model loaders: the file and Uri
 * loaders, the target width and height, the load options and the wanted data class. The
 * constructor only stores them, and every field is final, so one fetcher carries one fixed
 * request.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Fetcher of a media Uri's data: it keeps what the File and Uri loaders need to load it.
 */
public final class UriFetcher {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final Options options;
    public final Class dataClass;

    public UriFetcher(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Uri uri, int width, int height, Options options, Class dataClass) {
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
