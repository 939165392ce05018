// Stand-in for the Maps web-image loader's BitmapTarget (not served): told when a load starts, fails or gives a bitmap.
package webimage;

import android.graphics.Bitmap;

public abstract class BitmapTarget {
    public abstract void onBitmapLoaded(Bitmap bitmap);

    public abstract void onLoadFailed();

    public abstract void onLoadStarted();
}
