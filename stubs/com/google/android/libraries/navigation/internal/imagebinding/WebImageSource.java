// Stand-in for the Navigation SDK's web-image source (not served): holds an image URL; applyTo(view) points the
// view at it.
package com.google.android.libraries.navigation.internal.imagebinding;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;

public class WebImageSource {
    public final String url;

    public WebImageSource(String url) {
        this.url = url;
    }

    public void applyTo(BaseWebImageView view) {
        view.setUrl(url);
    }
}
