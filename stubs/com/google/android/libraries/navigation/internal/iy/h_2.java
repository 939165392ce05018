// Stand-in for the Navigation SDK's client parameters iy.h_2 (not served): NavigationSessionFactory hands it to the
// session it builds; z() holds the image-quality parameters and E() the image-loading ones that web images read.
package com.google.android.libraries.navigation.internal.iy;

public class h_2 {
    private final com.google.android.libraries.navigation.internal.ahd.bj_2 imageQuality =
        new com.google.android.libraries.navigation.internal.ahd.bj_2();
    private final ImageLoadingParameters imageLoading = new ImageLoadingParameters();

    public com.google.android.libraries.navigation.internal.ahd.bj_2 z() {
        return imageQuality;
    }

    public ImageLoadingParameters E() {
        return imageLoading;
    }

    /** f: whether images are loaded as hardware bitmaps. */
    public static final class ImageLoadingParameters {
        public boolean f;
    }
}
