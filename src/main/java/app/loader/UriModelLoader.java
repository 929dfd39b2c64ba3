package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

public final class UriModelLoader implements ModelLoader {

  public final ModelLoader fileLoader;
  public final ModelLoader uriLoader;
  public final Context context;
  public final Class streamClass;

  public UriModelLoader(
      Context context,
      ModelLoader fileLoader,
      ModelLoader uriLoader,
      Class streamClass) {
    // The application context is kept so this loader never holds an activity context.
    this.context = context.getApplicationContext();
    this.fileLoader = fileLoader;
    this.uriLoader = uriLoader;
    this.streamClass = streamClass;
  }

  @Override
  public final boolean handles(Object model) {
    Uri uri = (Uri) model;
    // Returns false for every Uri below Android Q (API 29).
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && com.bumptech.glide.c_2.s(uri);
  }

  @Override
  public final LoadData buildLoadData(Object model, int width, int height, Options options) {
    Uri uri = (Uri) model;
    // The key depends only on the Uri. Width, height and options go only to the fetcher.
    ObjectKey key = new ObjectKey(uri);
    UriFetcher fetcher =
        new UriFetcher(context, fileLoader, uriLoader, uri, width, height, options, streamClass);
    return new LoadData(key, fetcher);
  }
}
