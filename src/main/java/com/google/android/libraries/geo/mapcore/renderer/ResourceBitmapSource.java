/*
 * Supplies a bitmap decoded from an Android resource id, decoding it on the first getBitmap call
 * and caching it until release. getSize never decodes pixels: it reads only the image bounds and
 * scales them from the resource's density to the display density. Because isAvailable is always
 * true, the bitmap may be decoded during any getBitmap call.
 */
package com.google.android.libraries.geo.mapcore.renderer;

final class ResourceBitmapSource implements BitmapSource {
  private final android.content.res.Resources resources;
  private final int resourceId;
  private android.graphics.Bitmap cachedBitmap;

  public ResourceBitmapSource(android.content.res.Resources resources, int resourceId) {
    this.resources = resources;
    this.resourceId = resourceId;
  }

  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public void release() {
    // Dropping the cache means the next getBitmap decodes the resource again.
    this.cachedBitmap = null;
  }

  @Override
  public android.graphics.Bitmap getBitmap() {
    final android.graphics.Bitmap cached = this.cachedBitmap;
    if (cached != null) {
      return cached;
    }
    // If decoding returns null, the cache stays empty and the next call tries again.
    this.cachedBitmap = android.graphics.BitmapFactory.decodeResource(resources, resourceId);
    return this.cachedBitmap;
  }

  @Override
  public BitmapSize getSize() {
    android.graphics.BitmapFactory.Options bitmapOptions = new android.graphics.BitmapFactory.Options();
    // Reading only the bounds fills outWidth and outHeight without allocating pixels; this runs on
    // every getSize call and does not use the cache.
    bitmapOptions.inJustDecodeBounds = true;
    android.graphics.BitmapFactory.decodeResource(resources, resourceId, bitmapOptions);
    int nominalDensity = resources.getDisplayMetrics().densityDpi;
    android.util.TypedValue value = new android.util.TypedValue();
    resources.getValue(resourceId, value, true);
    int density = value.density;
    // DENSITY_NONE makes the scale 1, and DENSITY_DEFAULT is replaced by the 160 dpi baseline.
    if (density == android.util.TypedValue.DENSITY_NONE) {
      density = nominalDensity;
    } else if (density == android.util.TypedValue.DENSITY_DEFAULT) {
      density = android.util.DisplayMetrics.DENSITY_DEFAULT;
    }
    // For example, a 160 dpi resource on a 480 dpi display gives a scale of 3, turning 100 x 50
    // into 300 x 150; the +.5f rounds to the nearest pixel.
    float scaleMult = ((float) nominalDensity) / density;
    int scaledWidth = (int) (bitmapOptions.outWidth * scaleMult + .5f);
    int scaledHeight = (int) (bitmapOptions.outHeight * scaleMult + .5f);
    return new FixedSize(scaledWidth, scaledHeight);
  }
}
