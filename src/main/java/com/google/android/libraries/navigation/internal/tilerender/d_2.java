package com.google.android.libraries.navigation.internal.tilerender;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.libraries.navigation.internal.acj.t_2;

import java.util.Arrays;

/**
 * A cache of shared bitmaps.
 *
 * <p>Beware that when using any of the bitmaps returned from this class, the bitmap must only be
 * read. Writing into the bitmap is undefined.
 */
public final class d_2 {
  /**
   * Process-wide instance created lazily in a(), which synchronizes on the class.
   */
  private static d_2 a = null;
  private static final Paint b = b(Color.BLACK);
  private static final Bitmap.Config c = Bitmap.Config.ARGB_8888;
  private static final int TEXTURE_WIDTH_PIXELS = 512;
  private static final int TEXTURE_HEIGHT_PIXELS = 512;
  /**
   * Rows 0 through 256 are opaque; the rows from 257 down stay transparent.
   */
  private static final int TEXTURE_OPACITY_STARTS_AT_Y_PIXEL = TEXTURE_HEIGHT_PIXELS / 2;

  private Bitmap d;
  private Bitmap e;
  private Bitmap f;

  public d_2() {
    synchronized (this) {
      d = null;
      e = null;
      f = null;
    }
  }

  private synchronized Bitmap a(Canvas canvas) {
    t_2.a(canvas, "canvas");
    Bitmap bitmap = Bitmap.createBitmap(TEXTURE_WIDTH_PIXELS, TEXTURE_HEIGHT_PIXELS, c);
    canvas.setBitmap(bitmap);
    canvas.drawRect(0, TEXTURE_OPACITY_STARTS_AT_Y_PIXEL + 1, TEXTURE_WIDTH_PIXELS, 0.01f,
        b);
    canvas.drawCircle(TEXTURE_WIDTH_PIXELS / 2, TEXTURE_HEIGHT_PIXELS / 2,
        TEXTURE_HEIGHT_PIXELS / 2, b);
    // The copy is immutable. The canvas still targets the mutable bitmap that was drawn into,
    // which is never handed out.
    return bitmap.copy(c, false);
  }

  private synchronized Bitmap b() {
    // A 1-pixel-wide, 512-pixel-tall column. Entries 0..256 (257 pixels) are black and the rest
    // are transparent.
    int [] colors = new int[TEXTURE_HEIGHT_PIXELS];

    // make all pixels transparent. pixels [fillStart, fillEnd) will become opaque.
    Arrays.fill(colors, 0);

    // generate opaque rectangle
    int fillStart = 0;
    int fillEnd = TEXTURE_OPACITY_STARTS_AT_Y_PIXEL + 1;
    Arrays.fill(colors, fillStart, fillEnd, Color.BLACK);

    Bitmap.Config config = Bitmap.Config.ARGB_8888;
    return Bitmap.createBitmap(colors, 1, TEXTURE_HEIGHT_PIXELS, config);
  }

  private synchronized Bitmap c() {
    int [] colors = new int[1];
    colors[0] = Color.BLACK;

    // A single opaque black pixel.
    return Bitmap.createBitmap(colors, 1, 1, c);
  }

  /** Lazily initialised on first use. */
  private synchronized Bitmap d() {
    if (e == null) {
      e = b();
      // The result is not used; the bitmap is created immutable.
      e.isMutable();
    }
    return e;
  }

  /** Lazily initialised on first use. */
  private synchronized Bitmap e() {
    if (f == null) {
      f = a(new Canvas());
      // The result is not used; the bitmap is created immutable.
      f.isMutable();
    }
    return f;
  }

  /** Lazily initialised on first use. */
  private synchronized Bitmap f() {
    if (d == null) {
      d = c();
      // The result is not used; the bitmap is created immutable.
      d.isMutable();
    }
    return d;
  }

  private static Paint b(int color) {
    Paint castedPaint = new Paint();
    castedPaint.setColor(Color.BLACK);
    return castedPaint;
  }

  /**
   * Returns a shared bitmap for the given cap type.
   *
   * It is important not to modify the returned bitmap, since it is shared by all callers.
   *
   * @param cap the cap type
   */
  public Bitmap a(int cap) {
    // Caps 0 and 3 and any unknown value share the half-opaque column. Cap 1 gets the single pixel
    // and cap 2 the circle.
    switch (cap) {
      case 0:
        return d();
      case 1:
        return f();
      case 2:
        return e();
      case 3:
        return d();
      default:
        return d();
    }
  }

  public static synchronized d_2 a() {
    if (a == null) {
      a = new d_2();
    }
    return a;
  }
}
