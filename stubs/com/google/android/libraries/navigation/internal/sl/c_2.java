// Stand-in for the Navigation SDK's nine-patch stretcher sl.c_2 (not served): stretches a ".9.png"
// bitmap (with its one-pixel border of markers: top and left rows mark the stretchable range, bottom and
// right rows the content area, falling back to the stretchable range) so that content of a given size
// fits its content area. b(w, h) gives the content area in the stretched bitmap, a(w, h) the bitmap.
package com.google.android.libraries.navigation.internal.sl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

public final class c_2 {
  private final Bitmap image;
  private final int[] stretchX;
  private final int[] stretchY;
  private final int[] contentX;
  private final int[] contentY;

  /** flags are the caller's options for the stretch; none changes the result here. */
  public c_2(Bitmap ninePatch, int flags) {
    int width = ninePatch.getWidth();
    int height = ninePatch.getHeight();
    this.image = Bitmap.createBitmap(ninePatch, 1, 1, width - 2, height - 2);
    this.stretchX = markedRange(ninePatch, 1, 0, 1, 0, width - 2);
    this.stretchY = markedRange(ninePatch, 0, 1, 0, 1, height - 2);
    int[] bottom = markedRange(ninePatch, 1, height - 1, 1, 0, width - 2);
    int[] right = markedRange(ninePatch, width - 1, 1, 0, 1, height - 2);
    this.contentX = bottom[1] > bottom[0] ? bottom : stretchX;
    this.contentY = right[1] > right[0] ? right : stretchY;
  }

  /** The first and past-the-last black marker along a border row or column, in image coordinates. */
  private static int[] markedRange(Bitmap bitmap, int x, int y, int dx, int dy, int length) {
    int start = -1;
    int end = -1;
    for (int i = 0; i < length; i++) {
      if (bitmap.getPixel(x + dx * i, y + dy * i) == Color.BLACK) {
        if (start < 0) {
          start = i;
        }
        end = i + 1;
      }
    }
    return start < 0 ? new int[] {0, length} : new int[] {start, end};
  }

  private int grownWidth(int contentWidth) {
    return Math.max(0, contentWidth - (contentX[1] - contentX[0]));
  }

  private int grownHeight(int contentHeight) {
    return Math.max(0, contentHeight - (contentY[1] - contentY[0]));
  }

  public Rect b(int contentWidth, int contentHeight) {
    return new Rect(contentX[0], contentY[0], contentX[1] + grownWidth(contentWidth),
        contentY[1] + grownHeight(contentHeight));
  }

  public Bitmap a(int contentWidth, int contentHeight) {
    int growX = grownWidth(contentWidth);
    int growY = grownHeight(contentHeight);
    Bitmap result = Bitmap.createBitmap(image.getWidth() + growX, image.getHeight() + growY,
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(result);
    int[] srcX = {0, stretchX[0], stretchX[1], image.getWidth()};
    int[] dstX = {0, stretchX[0], stretchX[1] + growX, result.getWidth()};
    int[] srcY = {0, stretchY[0], stretchY[1], image.getHeight()};
    int[] dstY = {0, stretchY[0], stretchY[1] + growY, result.getHeight()};
    for (int row = 0; row < 3; row++) {
      for (int column = 0; column < 3; column++) {
        if (srcX[column + 1] > srcX[column] && srcY[row + 1] > srcY[row]) {
          canvas.drawBitmap(image,
              new Rect(srcX[column], srcY[row], srcX[column + 1], srcY[row + 1]),
              new Rect(dstX[column], dstY[row], dstX[column + 1], dstY[row + 1]), null);
        }
      }
    }
    return result;
  }
}
