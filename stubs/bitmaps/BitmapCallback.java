// Stand-in for the map core's bitmap callback (Navigation SDK, not served): DispatchRunnable hands it a loaded bitmap.
package bitmaps;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
