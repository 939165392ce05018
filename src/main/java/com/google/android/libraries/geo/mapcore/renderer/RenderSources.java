/*
 * Static factories choose the BitmapSource implementation: a kept bitmap (mode 0), a bitmap handed
 * out once (mode 1), or a lazily decoded resource. isPassVisible maps a numeric setting to whether
 * a render pass is shown. The three addSuppressed helpers are identical reflective calls to
 * Throwable.addSuppressed.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Helper class for creating bitmap sources and checking pass visibility.
 */
public final class RenderSources {
  public static BitmapSource ofBitmap(Bitmap bitmap) {
    return new ProvidedBitmapSource(bitmap, 0);
  }

  /**
   * Mode 1 requires a non-null bitmap because its size is read immediately.
   */
  public static BitmapSource ofRecyclableBitmap(Bitmap bitmap) {
    return new ProvidedBitmapSource(bitmap, 1);
  }

  public static BitmapSource ofResource(Resources resources, int resourceId) {
    return new ResourceBitmapSource(resources, resourceId);
  }

  /**
   * Setting 1 hides every pass, 2 shows every pass, 3 shows a fixed set, 4 and 5 hide only the
   * indoor pass, and any other value shows everything.
   */
  public static boolean isPassVisible(RenderPass pass, int noskin) {
    if (noskin == 1) {
      return false;
    } else if (noskin == 2) {
      return true;
    }
    if (noskin == 3) {
      // The check uses enum positions, so reordering the RenderPass constants changes which passes
      // setting 3 shows.
      int ordinal = pass.ordinal();
      return ordinal == 0 || ordinal == 13 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 6
          || ordinal == 7 || ordinal == 8;
    } else if (noskin == 4 || noskin == 5) {
      return pass != RenderPass.INDOOR_PASS;
    }
    return true;
  }

  public static void addSuppressed(Throwable base, Throwable t) {
    try {
      // Every exception is swallowed, including a missing method, a null base, a null t (wrapped
      // in InvocationTargetException) or base equal to t, so the call never throws.
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(base, t);
    } catch (Exception expected) {
    }
  }

  public static void addSuppressedSafely(Throwable base, Throwable t) {
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(base, t);
    } catch (Exception expected) {
    }
  }

  public static void addSuppressedQuietly(Throwable base, Throwable t) {
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(base, t);
    } catch (Exception expected) {
    }
  }
}
