package app.loader;

import A2.v_2;
import A2.w_2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import u2.h_2;

public final class UriModelLoader implements w_2 {

  public final w_2 fileLoader;
  public final w_2 uriLoader;
  public final Context context;
  public final Class streamClass;

  public UriModelLoader(
      Context context,
      w_2 fileLoader,
      w_2 uriLoader,
      Class streamClass) {
    // The application context is kept so this loader never holds an activity context.
    this.context = context.getApplicationContext();
    this.fileLoader = fileLoader;
    this.uriLoader = uriLoader;
    this.streamClass = streamClass;
  }

  @Override
  public final boolean b(Object model) {
    Uri uri = (Uri) model;
    // Returns false for every Uri below Android Q (API 29).
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && com.bumptech.glide.c_2.s(uri);
  }

  @Override
  public final v_2 a(Object model, int width, int height, h_2 options) {
    Uri uri = (Uri) model;
    // The key depends only on the Uri. Width, height and options go only to the fetcher.
    P2.d_2 key = new P2.d_2(uri);
    Object sharedState = UriFetcher.SHARED_STATE;
    UriFetcher fetcher =
        new UriFetcher(context, fileLoader, uriLoader, uri, width, height, options, streamClass);
    return new v_2(key, fetcher);
  }
}
