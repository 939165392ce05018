/*
 * Empty ImageCallback that BaseWebImageView uses as its default callback.
 */
package com.google.android.apps.gmm.util.webimageview;

public final class NoOpImageCallback implements BaseWebImageView.ImageCallback {
}
