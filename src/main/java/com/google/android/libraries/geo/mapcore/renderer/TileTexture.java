/*
 * Describes one GL texture and where its pixels come from: a bitmap, a raw byte array, a lazily
 * loaded AppState bitmap or a TouchEventQueueHolder queue, chosen by which constructor ran. When
 * the device lacks non-power-of-two support, the bitmap and byte constructors grow the image to
 * power-of-two sides and keep both the used and the padded size. The offset and texel getters turn
 * those sizes into texture coordinates, isLoaded reports whether a lazy source is ready, and draw
 * uploads whichever source is present.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.opengl.GLES20;

import kotlinx.coroutines.internal.ArrayQueue;

/**
 * Wraps a texture and allows lazy tile loading through opengl.
 */
public final class TileTexture {

  private final AppState appState;
  private final TouchEventQueueHolder queueHolder;
  private ArrayQueue pixels;
  private final byte[] data;
  private final int channels;
  public final int width;
  public final int height;
  private final int paddedWidth;
  private final int paddedHeight;
  public final boolean keepSize;
  /** A tile texture holds one sample per texel. */
  public final boolean supportsMultisample = false;
  private Bitmap bitmap;

  /**
   * width and height stay the source size unless keepSize is set, in which case they become the
   * padded size because the image is stretched to fill it.
   */
  public TileTexture(Bitmap bitmap, boolean keepSize) {
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    int pw = w;
    int ph = h;
    DeviceCaps caps = DeviceCaps.instance();
    if (!caps.supportsNpot(keepSize)) {
      bitmap = padToPowerOfTwo(bitmap, bitmap.getConfig(), keepSize);
      pw = bitmap.getWidth();
      ph = bitmap.getHeight();
      w = keepSize ? pw : w;
      h = keepSize ? ph : h;
    }
    this.appState = null;
    this.queueHolder = null;
    this.bitmap = bitmap;
    this.data = null;
    this.channels = 0;
    this.pixels = null;
    this.width = w;
    this.height = h;
    this.paddedWidth = pw;
    this.paddedHeight = ph;
    this.keepSize = keepSize;
  }

  public TileTexture(AppState appState, int w, int h, int pw, int ph, boolean keepSize) {
    this.appState = appState;
    this.queueHolder = null;
    this.bitmap = null;
    this.data = null;
    this.channels = 0;
    this.pixels = null;
    this.width = w;
    this.height = h;
    this.paddedWidth = pw;
    this.paddedHeight = ph;
    this.keepSize = keepSize;
  }

  /**
   * Rows are copied into a zero-filled power-of-two array; for w=100 and 3 channels, row y moves
   * from byte y*300 to byte y*384, leaving 28 zero texels at the end of each row.
   */
  public TileTexture(byte[] data, int channels, int w, int h, boolean keepSize) {
    int pw = w;
    int ph = h;
    DeviceCaps caps = DeviceCaps.instance();
    if (!caps.supportsNpot(keepSize)) {
      int originalW = w;
      int originalH = h;
      // Each loop rounds up to the next power of two, so 100 gives 128 and a zero size gives 1.
      for (pw = 1; pw < w; pw <<= 1) {}
      for (ph = 1; ph < h; ph <<= 1) {}

      if (w == 0 || (w & (w - 1)) != 0 || h == 0 || (h & (h - 1)) != 0) {
        byte[] padded = new byte[channels * ph * pw];
        for (int y = 0; y < originalH; y++) {
          System.arraycopy(data, y * originalW * channels,
                           padded, y * pw * channels,
                           originalW * channels);
        }
        data = padded;
      }
      w = keepSize ? pw : w;
      h = keepSize ? ph : h;
    }
    this.appState = null;
    this.queueHolder = null;
    this.bitmap = null;
    this.data = data;
    this.channels = channels;
    this.pixels = null;
    this.width = w;
    this.height = h;
    this.paddedWidth = pw;
    this.paddedHeight = ph;
    this.keepSize = keepSize;
  }

  /**
   * Queue-backed textures are never padded and never use keepSize.
   */
  public TileTexture(TouchEventQueueHolder queueHolder, int w, int h) {
    this.appState = null;
    this.queueHolder = queueHolder;
    this.data = null;
    this.bitmap = null;
    this.channels = 0;
    this.pixels = null;
    this.width = w;
    this.height = h;
    this.paddedWidth = w;
    this.paddedHeight = h;
    this.keepSize = false;
  }

  /**
   * Returns the horizontal texture coordinate of the center of the last used texel.
   */
  public float getOffsetU() {
    // For width 100 in a padded width of 128 this is 199/256, the center of texel 99 (99.5/128).
    return 1.0f/(2.0f * paddedWidth) * (2.0f * width - 1.0f);
  }

  /**
   * Returns the vertical texture coordinate of the center of the last used texel.
   */
  public float getOffsetV() {
    return 1.0f/(2.0f * paddedHeight) * (2.0f * height - 1.0f);
  }

  public float getTexelU() {
    // Half of one padded texel, for example 1/256 for a padded width of 128.
    return 1.0f / (2.0f * paddedWidth);
  }

  public float getTexelV() {
    return 1.0f / (2.0f * paddedHeight);
  }

  /**
   * Only lazy sources can be not ready; bitmap and byte-array textures always report loaded.
   */
  public boolean isLoaded() {
    if (appState != null) {
      return appState.isReady();
    } else if (queueHolder != null) {
      return queueHolder.hasQueue();
    }
    return true;
  }

  /**
   * Nonzero sides that are already powers of two return the same bitmap; otherwise each side
   * rounds up, so 300×200 becomes a new 512×256 bitmap.
   */
  public static Bitmap padToPowerOfTwo(Bitmap bitmap, Bitmap.Config config, boolean keepSize) {

    // Already power-of-two sized.
    if (bitmap.getWidth() != 0 && (bitmap.getWidth() & (bitmap.getWidth() - 1)) == 0
        && bitmap.getHeight() != 0 && (bitmap.getHeight() & (bitmap.getHeight() - 1)) == 0) {
      return bitmap;
    }

    int bw = bitmap.getWidth();
    int bh = bitmap.getHeight();
    int w = 1;
    while (w < bw) {
      w <<= 1;
    }
    int h = 1;
    while (h < bh) {
      h <<= 1;
    }

    Bitmap padded = Bitmap.createBitmap(w, h, config);
    if (padded == null) {
      throw new OutOfMemoryError("Could not allocate new bitmap of size "
          + w + " * " + h);
    }
    padded.setDensity(bitmap.getDensity());

    padded.eraseColor(0);
    Canvas canvas = new Canvas(padded);
    Paint paint = new Paint();

    // keepSize stretches the whole image over the padded bitmap instead of leaving a border.
    if (keepSize) {
      canvas.drawBitmap(bitmap, new Rect(0, 0, bw, bh), new Rect(0, 0, w, h), paint);
    } else {
      // Without keepSize the image sits at the origin, and its last column, last row and corner
      // pixel are copied one pixel further out, so samples just past the used area read edge
      // colors while the rest of the padding stays transparent.
      canvas.drawBitmap(bitmap, 0, 0, paint);
      if (w > bw) {
        canvas.drawBitmap(bitmap, new Rect(bw - 1, 0, bw, bh),
            new Rect(bw, 0, bw + 1, bh), paint);
      }
      if (h > bh) {
        canvas.drawBitmap(bitmap,
                          new Rect(0, bh - 1, bw, bh),
                          new Rect(0, bh, bw, bh + 1), paint);
      }

      if (w > bw && h > bh) {
        canvas.drawBitmap(bitmap, new Rect(bw - 1, bh - 1, bw, bh),
            new Rect(bw, bh, bw + 1, bh + 1), paint);
      }
    }

    return padded;
  }

  /**
   * Uploads the texture data to opengl.
   */
  public void draw(GlState glState, DimmerHandle dimmer, int format, int type) {
    // Lazy sources are fetched at upload time. The source is then picked in the order bitmap, byte
    // array, queued pixels; with none of these, empty storage of width × height is allocated.
    if (appState != null) {
      bitmap = appState.loadBitmap();
    } else if (queueHolder != null) {
      pixels = queueHolder.takeQueue();
    }

    // Upload bitmap
    if (bitmap != null) {
      glState.uploadTexture(dimmer, format, type, bitmap);
      if (appState != null) {
        // Release the loaded bitmap once it has been uploaded.
        appState.release();
        bitmap = null;
      }
    } else if (data != null) {
      // Texture format:
      //  num_channels   format
      //       1         LUMINANCE
      //       2         LUMINANCE_ALPHA
      //       3         RGB
      //       4         RGBA
      int texFormat = 0;
      switch (channels) {
        case 1:
          texFormat = GLES20.GL_LUMINANCE;
          break;
        case 2:
          texFormat = GLES20.GL_LUMINANCE_ALPHA;
          break;
        case 3:
          texFormat = GLES20.GL_RGB;
          break;
        case 4:
          texFormat = GLES20.GL_RGBA;
          break;
        default:
          // Channel counts outside 1 to 4 throw, so a bad count surfaces at upload rather than at
          // construction.
          throw new IllegalArgumentException("Bad number of channels in ImageData buffer");
      }

      // The upload uses the padded size because data holds padded rows.
      glState.uploadTexture(dimmer, texFormat, paddedWidth, paddedHeight, format, type,  data);
    } else if (pixels != null) {
      glState.uploadTexture(dimmer, format, type, (byte[]) pixels.elements);
      // Queued pixels are uploaded once; the field is cleared, and the next draw takes a new
      // queue.
      pixels = null;
      if (queueHolder != null) {
        pixels = null;
      }
    } else {
      glState.uploadTexture(dimmer, width, height, format, type);
    }
  }
}
