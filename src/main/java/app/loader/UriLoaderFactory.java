package app.loader;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;

import app.ui.A_2;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;

import n.t_2;

import t.i_2;

/**
 * Base factory whose two slots change meaning with the constructor. The Uri loader path needs the
 * (Context, Class) constructor.
 */
public abstract class UriLoaderFactory implements ModelLoaderFactory {
  // Shared slots; what they hold depends on the constructor that was used.
  public Object first;
  public Object second;

  public UriLoaderFactory(Context context) {
    this.first = context;
  }

  public UriLoaderFactory(Context context, Class streamClass) {
    this.first = context;
    this.second = streamClass;
  }

  public UriLoaderFactory(A_2 delegate) {
    this.second = delegate;
  }

  /**
   * The first slot is cleared after unregistering, so a second call does nothing.
   */
  public void unregister() {
    S3.a_2 receiver = (S3.a_2) this.first;
    if (receiver != null) {
      try {
        ((A_2) second).w.unregisterReceiver(receiver);
      } catch (IllegalArgumentException ignored) {
        // The receiver was not registered.
      }
      this.first = null;
    }
  }

  /**
   * Wrappers are cached per item in a lazily created map, so the same item always maps to the same
   * wrapper. Other items are returned unchanged.
   */
  public MenuItem wrapMenuItem(MenuItem item) {
    if (item instanceof A.a_2) {
      A.a_2 supportItem = (A.a_2) item;
      if ((i_2) second == null) {
        second = new i_2();
      }
      MenuItem wrapper = (MenuItem) ((i_2) second).getOrDefault(supportItem, null);
      if (wrapper == null) {
        wrapper = new t_2((Context) first, supportItem);
        ((i_2) second).put(supportItem, wrapper);
      }
      return wrapper;
    }
    return item;
  }

  /**
   * Any previous receiver is removed first, so at most one is registered. A filter with no actions
   * leaves nothing registered. Because unregister clears the first slot, a new receiver is built
   * on each call.
   */
  public void register() {
    unregister();
    IntentFilter filter = createIntentFilter();
    if (filter.countActions() == 0) {
      return;
    }
    if ((S3.a_2) first == null) {
      first = new S3.a_2(3, this);
    }
    ((A_2) second).w.registerReceiver((S3.a_2) first, filter);
  }

  /**
   * Builds a loader for the configured stream class from a File loader and a Uri loader.
   */
  @Override
  public ModelLoader build(MultiModelLoaderFactory multiFactory) {
    Class<File> fileClass = File.class;
    Class streamClass = (Class) this.second;
    ModelLoader fileLoader = multiFactory.build(fileClass, streamClass);
    ModelLoader uriLoader = multiFactory.build(Uri.class, streamClass);
    Context context = (Context) this.first;

    return new UriModelLoader(context, fileLoader, uriLoader, streamClass);
  }

  public abstract IntentFilter createIntentFilter();

  public abstract int getMode();

  public abstract void onChanged();
}
