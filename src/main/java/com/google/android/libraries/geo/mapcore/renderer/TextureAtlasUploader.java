/*
 * Keeps one atlas texture, or two when double-buffered, and writes bitmaps into them. attach
 * supplies the GlState and must come first; the GL steps return early while it is null. The
 * outermost bindForUpload takes the lock, grows or rebuilds the next slot's texture and binds it
 * to unit 1. upload writes only while that lock is held, and unlock releases one level.
 * releaseSlots deletes the slot textures, while reset only forgets the handles and the GlState.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import com.google.android.libraries.navigation.internal.aab.au;
import com.google.android.libraries.navigation.internal.kk.b_2;
import com.google.android.libraries.navigation.internal.kk.d_2;

/**
 * Manages an optionally double-buffered atlas texture and uploads bitmaps into it.
 */
final class TextureAtlasUploader {
  private GlState atlas;
  public final int atlasWidth;

  public int generation;

  private final String namePrefix;
  public final boolean doubleBuffered;
  private final int format;
  private final int border;
  private final DimmerHandle[] slots;
  /**
   * Height each slot's texture was allocated with, 0 when the slot is empty; a mismatch with
   * atlasHeight makes bindForUpload rebuild that slot.
   */
  private final int[] slotVersions;
  private int slotIndex;
  public int atlasHeight;

  /**
   * Nesting depth of bindForUpload calls not yet matched by unlock.
   */
  private int lockCount;

  static {
    com.google.android.libraries.navigation.internal.aaf.h_2.a("com/google/android/libraries/geo/mapcore/renderer/ey");
  }

  public TextureAtlasUploader(int atlasWidth, String namePrefix, boolean doubleBuffered) {
    this.generation = 0;
    this.slotIndex = 0;
    this.atlasHeight = 0;
    this.lockCount = 0;
    au.a(true);
    this.namePrefix = namePrefix;
    this.format = 6408;
    this.atlasWidth = atlasWidth;
    this.border = 2;
    this.doubleBuffered = doubleBuffered;
    int slotCount = doubleBuffered ? 2 : 1;
    this.slots = new DimmerHandle[slotCount];
    this.slotVersions = new int[slotCount];
    for (int i = 0; i < slots.length; i++) {
      slotVersions[i] = 0;
      slots[i] = DimmerHandle.NONE;
    }
  }

  public final DimmerHandle getCurrentSlot() {
    return slots[slotIndex];
  }

  public final void releaseSlots() {
    if (atlas == null) {
      return;
    }

    for (int i = 0; i < slots.length; i++) {
      if (slots[i].isValid()) {
        atlas.deleteTexture(slots[i]);
        slots[i] = DimmerHandle.NONE;
        slotVersions[i] = 0;
      }
    }
  }

  public final void reset() {
    atlas = null;
    for (int i = 0; i < slots.length; i++) {
      slots[i] = DimmerHandle.NONE;
      slotVersions[i] = 0;
    }
  }

  public final void unlock() {
    if (atlas == null) {
      return;
    }
    if (lockCount == 0) {
      return;
    }
    // Inner unlocks only step the depth down; an unlock at zero is ignored, so the count never
    // goes negative.
    if (lockCount > 1) {
      lockCount = lockCount - 1;
      return;
    }
    lockCount = 0;
  }

  public final void bindForUpload(int atlasPixelsRequired) {
    slotIndex = (slotIndex + 1) % slots.length;
    try (d_2 ignored = b_2.a("TextureAtlasUploadManager.bindForUpload")) {
      if (atlas == null) {
        return;
      }
      // A nested bind only deepens the lock and leaves the bound texture as it is.
      if (lockCount != 0) {
        lockCount = lockCount + 1;
        return;
      }
      lockCount = 1;
      // Once slot 0 exists the height only grows: at 256, a request for 512 raises it to 512,
      // while a request for 128 leaves it at 256.
      if (!slots[0].isValid() || atlasPixelsRequired > atlasHeight) {
        atlasHeight = atlasPixelsRequired;
      }

      // E.g. slot 1 was last allocated at 256 and atlasHeight is now 512: a 512-row texture is
      // made, the 256 old rows are copied in, and the old texture is deleted. If creation fails
      // the old texture is still deleted, and the invalid handle makes the next bind try again.
      if (!slots[slotIndex].isValid() || slotVersions[slotIndex] != atlasHeight) {
        DimmerHandle oldDimmer = slots[slotIndex];
        int oldHeight = slotVersions[slotIndex];
        DimmerHandle newDimmer = atlas.createTexture(namePrefix + slotIndex);
        if (newDimmer.isValid()) {
          atlas.allocateTexture(newDimmer, atlasWidth, atlasHeight, border, 1);
          if (oldDimmer.isValid()) {
            // Copies the old rows that fit in the new texture before the old one is
            // deleted.
            copyTexture(atlas, oldDimmer, atlasWidth, Math.min(oldHeight, atlasHeight), newDimmer);
          }
        }
        if (oldDimmer.isValid()) {
          atlas.deleteTexture(oldDimmer);
        }
        slots[slotIndex] = newDimmer;
        slotVersions[slotIndex] = atlasHeight;
      }

      atlas.bindTexture(1, getCurrentSlot());
    }
  }

  private static void copyTexture(GlState gles, DimmerHandle src, int width, int height, DimmerHandle dest) {
    try (d_2 ignored = b_2.a("TextureAtlasUploadManager.copyTexture")) {
      au.b(src.isValid());
      au.b(dest.isValid());
      int fbo = gles.createFramebuffer();
      au.b(fbo != -1);

      // The source is read through a temporary framebuffer; the copy lands at the destination's
      // origin, and the framebuffer is deleted afterwards.
      gles.bindFramebuffer(fbo, src);
      gles.bindTexture(1, dest);
      GLES20.glCopyTexSubImage2D(3553, 0, 0, 0, 0, 0, width, height);
      gles.unbindFramebuffer();
      gles.deleteFramebuffer(fbo);
    }
  }

  public final void attach(GlState gles) {
    atlas = gles;
    generation = ConfigProvider.getInstance().generation;
  }

  public final boolean upload(int atlasX, int atlasY, int atlasMaxWidth, int atlasMaxHeight, int drawableMargin, int originTransform, Bitmap bitmap) {
    if (atlas == null) {
      return false;
    }

    // Writes are refused unless a bindForUpload lock is held, since only then has a slot texture
    // been bound.
    if (!(lockCount > 0)) {
      return false;
    }

    if (bitmap.getWidth() <= 0) {
      return false;
    }

    if (bitmap.getHeight() <= 0) {
      return false;
    }

    // originTransform is subtracted from the needed size; e.g. a 30-wide bitmap with margin 2 and
    // originTransform 0 needs an atlasMaxWidth of at least 32.
    if (bitmap.getWidth() + drawableMargin - originTransform > atlasMaxWidth) {
      return false;
    }

    if (bitmap.getHeight() + drawableMargin - originTransform > atlasMaxHeight) {
      return false;
    }

    try (d_2 ignored = b_2.a("TextureAtlasUploadManager.upload")) {
      // originTransform is subtracted only when the coordinate is at least that large: atlasX 10
      // with 2 gives 8, while atlasX 1 with 2 stays 1.
      int targetX = atlasX >= originTransform ? atlasX - originTransform : atlasX;
      int targetY = atlasY >= originTransform ? atlasY - originTransform : atlasY;

      if (targetX + bitmap.getWidth() > atlasWidth) {
        return false;
      }

      if (targetY + bitmap.getHeight() > atlasHeight) {
        return false;
      }

      // Clears a strip one margin thick above, below, left and right of where the bitmap goes. The
      // top and left strips are dropped, and the other strips shortened by one margin, when the
      // bitmap lies within a margin of the atlas edge.
      if (drawableMargin > 0) {
        int bpp = format == 6406 ? 1 : 4;

        int leftAndRightBuffer = bitmap.getWidth() + drawableMargin * 2;
        int topAndBottomBuffer = bitmap.getHeight() + drawableMargin * 2;

        int startX = targetX - drawableMargin;
        int startY = targetY - drawableMargin;
        int endX = targetX + bitmap.getWidth();
        int endY = targetY + bitmap.getHeight();

        if (targetX < drawableMargin) {
          startX = targetX;
          leftAndRightBuffer -= drawableMargin;
        }
        if (targetY < drawableMargin) {
          startY = targetY;
          topAndBottomBuffer -= drawableMargin;
        }
        // One zero-filled buffer sized for the longest strip serves all four clears, at 1 byte per
        // pixel for format 6406 and 4 otherwise. E.g. a 30x20 bitmap at (10,10) with margin 2 in
        // format 6408 gives strips of 34 and 24 pixels and a buffer of 34*2*4 = 272 bytes.
        int bufferSize = Math.max(leftAndRightBuffer, topAndBottomBuffer) * drawableMargin * bpp;
        byte[] channelBuffer = new byte[bufferSize];

        if (targetY >= drawableMargin) {
          atlas.clearRegion(startX, startY, leftAndRightBuffer, drawableMargin, this.format, channelBuffer);
        }
        atlas.clearRegion(startX, endY, leftAndRightBuffer, drawableMargin, this.format, channelBuffer);
        if (targetX >= drawableMargin) {
          atlas.clearRegion(startX, startY, drawableMargin, topAndBottomBuffer, this.format, channelBuffer);
        }
        atlas.clearRegion(endX, startY, drawableMargin, topAndBottomBuffer, this.format, channelBuffer);
      }

      // Bitmaps whose config already matches the atlas format (ARGB_8888 for 6408, ALPHA_8 for
      // 6406) go up directly; others are first redrawn into a new bitmap of the matching config.
      if (format == 6408 && bitmap.getConfig() == Bitmap.Config.ARGB_8888
          || format == 6406 && bitmap.getConfig() == Bitmap.Config.ALPHA_8) {
        int[] scratch = GlState.scratchInts;
        GLUtils.texSubImage2D(3553, 0, targetX, targetY, bitmap);
      } else {
        Bitmap.Config c = format == 6408 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.ALPHA_8;
        Bitmap converted = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), c);
        Canvas canvas = new Canvas(converted);
        canvas.drawBitmap(bitmap, 0, 0, null);
        int[] scratch = GlState.scratchInts;
        GLUtils.texSubImage2D(3553, 0, targetX, targetY, converted);
      }
    }
    return true;
  }

}
