// Stand-in for the Navigation SDK's web-image loader sl.h_2 (not served): the loader the image component hands to
// web image views; it is the stand-in webimage.ImageLoader.
package com.google.android.libraries.navigation.internal.sl;

public class h_2 extends webimage.ImageLoader {
}
