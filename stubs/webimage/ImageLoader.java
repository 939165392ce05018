// Stand-in for the Maps web-image loader ImageLoader (not served): load() starts a request for a view (the target is
// told it started and the view shows the placeholder) and keeps it until cancel(view) or the next load for the
// view; release(view) also clears the view's image; it fetches nothing, so no bitmap arrives.
package webimage;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import java.util.Map;
import java.util.WeakHashMap;

public class ImageLoader {
    /** The URL of the request each view has in flight. */
    public final Map<ImageView, String> requests = new WeakHashMap<>();

    public void load(String url, BitmapTarget target, LoadingOptions options, String description, ImageView view,
            Drawable placeholder, int fadeMillis, boolean fade) {
        requests.put(view, url);
        target.onLoadStarted();
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
    }

    public void cancel(ImageView view) {
        requests.remove(view);
    }

    /** Drops the view's request and the bitmap it shows. */
    public void release(ImageView view) {
        requests.remove(view);
        view.setImageDrawable(null);
    }
}
