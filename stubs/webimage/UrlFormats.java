// Stand-in for the Maps web-image URL formats outside BaseWebImageView's enum (not served): SAFE_FIFE, which
// BaseWebImageView.loadImage qualifies itself (sized FIFE options for a FIFE URL, any other URL as given);
// formatUrl does the same without the quality parameters.
package webimage;

import android.widget.ImageView;
import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;

public final class UrlFormats {
    public static final BaseWebImageView.UrlFormatter SAFE_FIFE = new BaseWebImageView.UrlFormatter() {
        @Override
        public String formatUrl(String url, int width, int height, ImageView.ScaleType scaleType) {
            if (!com.google.android.libraries.navigation.internal.aft.a_2.b(url)) {
                return url;
            }
            return FifeUrlBuilder.buildUrl(FifeUrlBuilder.optionsForSize(width, height, -1, scaleType), url);
        }
    };

    private UrlFormats() {}
}
