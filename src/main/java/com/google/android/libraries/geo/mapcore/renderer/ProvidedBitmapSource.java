/*
 * Wraps a bitmap that the caller already holds and exposes it through BitmapSource. Mode 0 keeps
 * returning the same bitmap and always reports itself available, while any other mode returns it
 * on the first getBitmap call and null afterwards. The size is fixed at construction, so it stays
 * the same after the bitmap has been handed out.
 */
package com.google.android.libraries.geo.mapcore.renderer;

/**
 * A BitmapSource wrapping an android.graphics.Bitmap already held by the application.
 */
final class ProvidedBitmapSource implements BitmapSource {
  // 0 keeps the bitmap; any other mode hands it out once and then drops it.
  public final int mode;
  private final BitmapSize size;
  private android.graphics.Bitmap bitmap;

  public ProvidedBitmapSource(android.graphics.Bitmap bitmap, int mode) {
    this.mode = mode;
    // Mode 1 reads the width and height directly, so its bitmap must not be null.
    if (mode == 1) {
      this.bitmap = bitmap;
      this.size = new FixedSize(bitmap.getWidth(), bitmap.getHeight());
      return;
    }
    this.bitmap = bitmap;
    android.graphics.Bitmap b = bitmap;
    // In the other modes a null bitmap gives a 0 x 0 size.
    this.size = b != null ? new FixedSize(bitmap.getWidth(), bitmap.getHeight()) : new FixedSize(0, 0);
  }

  @Override
  public android.graphics.Bitmap getBitmap() {
    switch (mode) {
      case 0:
        return bitmap;
      default:
        // The field is cleared before returning, so a second call gets null and isAvailable turns
        // false.
        android.graphics.Bitmap output = bitmap;
        bitmap = null;
        return output;
    }
  }

  @Override
  public BitmapSize getSize() {
    switch (mode) {
      case 0:
        return size;
      default:
        return size;
    }
  }

  @Override
  public boolean isAvailable() {
    // Mode 0 reports true even when it was built with a null bitmap.
    switch (mode) {
      case 0:
        return true;
      default:
        return bitmap != null;
    }
  }

  @Override
  public void release() {}
}
