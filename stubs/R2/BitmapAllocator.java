// Stand-in for Glide's bitmap provider (GifDecoder.BitmapProvider): obtains and releases bitmaps.
package R2;

import android.graphics.Bitmap;

public interface BitmapAllocator {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);
}
