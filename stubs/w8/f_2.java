// The obfuscated name f_2 of Glide's CustomTarget for bitmaps (served): a(bitmap) receives the loaded
// bitmap; a() is the hook its owner calls when loading starts.
package w8;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class f_2 extends CustomTarget<Bitmap> {
    public abstract void a(Bitmap bitmap);

    public void a() {
    }

    /** The hook its owner has run later, on an executor (DeferredTask). */
    public void b() {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        a(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
