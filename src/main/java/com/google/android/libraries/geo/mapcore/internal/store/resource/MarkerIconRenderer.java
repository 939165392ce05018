/*
 * Builds a marker icon bitmap from a stack of layer bitmaps whose per-layer settings come from the
 * tokens of an e params object. composeIcons walks the layers in index order: a layer whose token
 * names a .9.png (when params.h() holds) is rendered through c_2 at a requested or text-measured
 * size, any other layer is copied, and each is then optionally recolored, tinted and centered over
 * the layers before it. Optional text is drawn centered in the padding area, and that padding is
 * reported back as insets. TextMeasurer and TextDrawer get the same size and typeface, so measured
 * bounds match drawn text.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.aab.as;
import com.google.android.libraries.navigation.internal.aab.au;
import com.google.android.libraries.navigation.internal.kl.n;
import com.google.android.libraries.navigation.internal.sl.e;

import java.util.List;

/** Provides facility to compose a base marker icon from several layers. */
public final class MarkerIconRenderer {

    static {
        com.google.android.libraries.navigation.internal.aaf.h_2.a("com/google/android/libraries/geo/mapcore/internal/store/resource/k");
    }

    /**
     * Equals 0xFF000000, so it is both the opaque-black value compared against in
     * recolorOpaquePixels and the mask there that keeps only a pixel's alpha byte.
     */
    private static final int blackColor = Color.argb(255, 0, 0, 0);
    /**
     * Read on every composeIcons call; its a().c().v() flag is passed with params.d() to rk.a_2.a
     * to pick the typeface for both measuring and drawing text.
     */
    private final com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.qf.o_2> mapProvider;

    public MarkerIconRenderer(
            com.google.android.libraries.navigation.internal.aih.a_2<com.google.android.libraries.navigation.internal.qf.o_2> mapProvider) {
        new TextMeasurer();
        this.mapProvider = mapProvider;
    }

    /**
     * Multiplies any pixels of the image by the specified color. Transparent pixels (with zero
     * alpha) are not changed.
     */
    @NonNull
    private static Bitmap multiplyTint(@NonNull Bitmap inputBitmap, int color) {
        Bitmap alphaBitmap;
        // Draws in place only on a mutable bitmap with alpha; anything else is first copied to a
        // mutable ARGB_8888 bitmap, so callers must use the returned bitmap, which may or may not
        // be the input.
        if (inputBitmap.isMutable() && inputBitmap.hasAlpha()) {
            alphaBitmap = inputBitmap;
        } else {
            alphaBitmap = inputBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        // A single pixel of the tint, stretched by drawBitmap over the whole destination rect,
        // applies the same color to every pixel.
        Bitmap colorBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        colorBitmap.setPixel(0, 0, color);

        Paint multPaint = new Paint();
        Canvas canvas = new Canvas(alphaBitmap);
        // MULTIPLY multiplies each channel, alpha included, of the tint and the existing pixel;
        // for example a red channel of 200 under an opaque tint whose red is 128 becomes about
        // 100, and a pixel with alpha 0 keeps alpha 0.
        multPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        canvas.drawBitmap(
                colorBitmap,
                new Rect(0, 0, 1, 1),
                new Rect(0, 0, alphaBitmap.getWidth(), alphaBitmap.getHeight()),
                multPaint);

        return alphaBitmap;
    }

    /**
     * Recolors non-white and non-black pixels in the source image to the specified color, keeping
     * each pixel's alpha.
     *
     * <p>White and black pixels are not filled.
     */
    @NonNull
    private static Bitmap recolorOpaquePixels(@NonNull Bitmap inputBitmap, int color) {
        // Writes into a new ARGB_8888 bitmap of the same size, so the input itself is never
        // changed.
        Bitmap alphaBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        int[] pixels = new int[inputBitmap.getWidth() * inputBitmap.getHeight()];
        inputBitmap.getPixels(pixels, 0, inputBitmap.getWidth(), 0, 0, inputBitmap.getWidth(),
                inputBitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // OR-ing in 0xFF000000 forces full alpha before comparing, so a pixel is skipped when
            // its RGB is 000000 or FFFFFF whatever its alpha.
            if ((pixels[i] | 0xFF000000) != blackColor
                    && (pixels[i] | 0xFF000000) != 0xFFFFFFFF) { // White(full)
                // Keeps only the pixel's alpha byte and ORs in color, replacing the RGB; with a
                // color whose alpha byte is zero, as composeIcons passes, 0x80336699 recolored
                // with 0x0000FF00 becomes 0x8000FF00.
                pixels[i] = (pixels[i] & blackColor) | color;
            }
        }
        alphaBitmap.setPixels(pixels, 0, inputBitmap.getWidth(), 0, 0, inputBitmap.getWidth(),
                inputBitmap.getHeight());
        return alphaBitmap;
    }

    /**
     * Centers overlay over background and returns the combined bitmap. The background is drawn
     * into and returned itself only when it is mutable, has alpha and is at least as wide and tall
     * as the overlay; otherwise both go into a new ARGB_8888 bitmap sized to the larger width and
     * the larger height, leaving background untouched.
     */
    @NonNull
    private static Bitmap overlayCentered(
            @NonNull Bitmap overlay,
            @NonNull Bitmap background) {
        final Bitmap bitmap;
        // If the background is too small or can't be drawn on, create a new bitmap.
        if (background.getWidth() < overlay.getWidth()
                || background.getHeight() < overlay.getHeight()
                || !background.isMutable()
                || !background.hasAlpha()) {
            // For example a 40x30 background under a 50x20 overlay gives a 50x30 bitmap with
            // center (25, 15): the background lands in (5, 0, 45, 30) and the overlay in (0, 5,
            // 50, 25).
            bitmap = Bitmap.createBitmap(
                    Math.max(background.getWidth(), overlay.getWidth()),
                    Math.max(background.getHeight(), overlay.getHeight()),
                    Bitmap.Config.ARGB_8888);
            int bitmapCenterHorizontal = bitmap.getWidth() / 2;
            int bitmapCenterVertical = bitmap.getHeight() / 2;
            Canvas canvas = new Canvas(bitmap);
            // A default Paint, so layers blend with ordinary source-over drawing rather than
            // multiply.
            Paint multPaint = new Paint();
            canvas.drawBitmap(
                    background,
                    new Rect(0, 0, background.getWidth(), background.getHeight()),
                    new Rect(
                            bitmapCenterHorizontal - background.getWidth() / 2,
                            bitmapCenterVertical - background.getHeight() / 2,
                            background.getWidth() / 2 + bitmapCenterHorizontal,
                            background.getHeight() / 2 + bitmapCenterVertical),
                    multPaint);
            // Drawn after the background so the overlay ends up on top.
            canvas.drawBitmap(
                    overlay,
                    new Rect(0, 0, overlay.getWidth(), overlay.getHeight()),
                    new Rect(
                            bitmapCenterHorizontal - overlay.getWidth() / 2,
                            bitmapCenterVertical - overlay.getHeight() / 2,
                            overlay.getWidth() / 2 + bitmapCenterHorizontal,
                            overlay.getHeight() / 2 + bitmapCenterVertical),
                    multPaint);
        } else {
            // Otherwise, re-use the existing bitmap.
            int bitmapCenterHorizontal = background.getWidth() / 2;
            int bitmapCenterVertical = background.getHeight() / 2;
            int overlayCenterHorizontal = overlay.getWidth() / 2;
            int overlayCenterVertical = overlay.getHeight() / 2;
            Paint multPaint = new Paint();
            Canvas canvas = new Canvas(background);
            // The caller's background bitmap is modified in place and handed back.
            bitmap = background;
            canvas.drawBitmap(
                    overlay,
                    new Rect(0, 0, overlay.getWidth(), overlay.getHeight()),
                    new Rect(
                            bitmapCenterHorizontal - overlayCenterHorizontal,
                            bitmapCenterVertical - overlayCenterVertical,
                            bitmapCenterHorizontal + overlayCenterHorizontal,
                            bitmapCenterVertical + overlayCenterVertical),
                    multPaint);
        }
        return bitmap;
    }

    /**
     * Composes the non-null entries of iconBitmaps in index order into one bitmap, or returns null
     * when every entry is null, when a layer bitmap comes out null, or when copying a layer or
     * recoloring, tinting or overlaying runs out of memory. Tokens from params.f() are read by the
     * same index, so they must cover every index that holds a bitmap. When paddingOut is given, it
     * receives the text padding as insets from the icon's edges.
     */
    @Nullable
    public final Bitmap composeIcons(
            @NonNull e params,
            @NonNull Bitmap[] iconBitmaps,
            @Nullable Rect paddingOut) {

        // Read once per call and reused for both the nine-patch text measurement and the final
        // text, so both use the same typeface.
        boolean isLiteMode = mapProvider.a().c().v();

        Bitmap iconBitmap = null;
        // Stays empty unless a .9.png layer sets it; when several such layers exist, the last
        // one's padding wins.
        Rect paddingRect = new Rect();
        List<com.google.android.libraries.navigation.internal.rw.ab_2> tokens = params.f();
        for (int i = 0; i < iconBitmaps.length; i++) {
            if (iconBitmaps[i] == null) {
                continue;
            }
            final Bitmap innerIconBitmap;
            com.google.android.libraries.navigation.internal.rw.ab_2 token = tokens.get(i);
            String tokenName = token.e();
            // If we're rendering text onto a .9.png image, update the padding.
            final boolean rawPixelsIcon = tokenName.contains(".9.png") && params.h();
            if (rawPixelsIcon) {
                // When params.c() and params.b() are both positive they are the size handed to the
                // c_2 renderer; otherwise the size is the measured bounds of params.g().
                if (params.c() > 0 && params.b() > 0) {
                    com.google.android.libraries.navigation.internal.sl.c_2 renderer =
                            new com.google.android.libraries.navigation.internal.sl.c_2(iconBitmaps[i],
                                    1 << 2);
                    // The renderer's b() gives the padding and a() the layer bitmap for the same
                    // width and height, so the two stay consistent.
                    paddingRect.set(renderer.b(
                            params.c(), params.b()));
                    innerIconBitmap = renderer.a(
                            params.c(), params.b());
                } else {
                    // Uses the same size, params.a() * 4.0F, and typeface as the text drawn below,
                    // so the layer is sized for exactly the bounds that text will occupy.
                    Rect textBounds = TextMeasurer.measureText(
                            params.g(),
                            params.a() * 4.0F,
                            com.google.android.libraries.navigation.internal.rk.a_2.a(params.d(), isLiteMode));
                    com.google.android.libraries.navigation.internal.sl.c_2 renderer =
                            new com.google.android.libraries.navigation.internal.sl.c_2(iconBitmaps[i],
                                    1 << 2);
                    paddingRect.set(renderer.b(
                            textBounds.width(), textBounds.height()));
                    innerIconBitmap = renderer.a(
                            textBounds.width(), textBounds.height());
                }
            } else {
                // Copied as mutable so later in-place tinting, overlaying and text drawing change
                // the copy, not the caller's bitmap; Bitmap.copy can also return null, which is
                // checked below.
                try {
                    Bitmap iconBitmapNonScalable = iconBitmaps[i];
                    innerIconBitmap =
                            iconBitmapNonScalable.copy(iconBitmapNonScalable.getConfig(), true);
                } catch (OutOfMemoryError e) {
                    // One layer failing to copy abandons the whole icon after logging its token.
                    n.b(
                            new n.a_2(
                                    "Out of memory copying icon %s, %s",
                                    token, e));
                    return null;
                }
            }
            // A null layer from either path yields null for the whole icon rather than a partial
            // one.
            if (innerIconBitmap == null) {
                return null;
            }
            try {
                Bitmap bitmap = innerIconBitmap;
                int fillColor = token.b();
                if ((fillColor & 0xFF000000) == 0) {
                    // A fill color without alpha recolors the pixels, keeping their alpha.
                    bitmap = recolorOpaquePixels(bitmap, (0xFF000000 & fillColor) | (0x00FFFFFF & fillColor));
                }
                int colorTint = token.a();
                // The tint is applied only when its alpha byte is nonzero and after any recolor,
                // so it multiplies the recolored pixels.
                if ((colorTint & (0xFF000000)) != 0) {
                    bitmap = multiplyTint(bitmap, colorTint);
                }
                // The first surviving layer becomes the base; since overlayCentered may return a
                // larger new bitmap, the result grows to the widest and tallest layer.
                if (iconBitmap == null) {
                    iconBitmap = bitmap;
                } else {
                    iconBitmap = overlayCentered(bitmap,
                            /* background= */ iconBitmap);
                }
            } catch (java.lang.OutOfMemoryError e) {
                innerIconBitmap.getWidth();
                innerIconBitmap.getHeight();
                // Running out of memory while recoloring, tinting or overlaying also drops the
                // whole icon.
                return null;
            }
        }
        // Text is drawn only onto an existing icon and only when params.g() is non-empty.
        if (iconBitmap != null && (!params.g().isEmpty())) {
            String markerText = params.g();
            Rect textBounds = TextMeasurer.measureText(
                    markerText,
                    params.a() * 4.0F,
                    com.google.android.libraries.navigation.internal.rk.a_2.a(params.d(), isLiteMode));
            // Without nine-patch padding the whole icon is the text area, which also makes
            // paddingOut receive zero insets below.
            if (paddingRect.isEmpty()) {
                paddingRect = new Rect(0, 0, iconBitmap.getWidth(), iconBitmap.getHeight());
            }
            // Draws directly into iconBitmap, so the returned icon carries the text.
            TextDrawer textDrawer = new TextDrawer(iconBitmap);
            textDrawer.setTextSize(
                    params.a() * 4.0F);
            textDrawer.setTextColor(params.e());
            Typeface typeface =
                    com.google.android.libraries.navigation.internal.rk.a_2.a(params.d(), isLiteMode);
            textDrawer.setTypeface(typeface);
            // x puts the middle of the glyph bounds at the middle of the padding: with padding
            // (10, 10, 90, 50) and bounds left 2, width 40, x is 10 - 2 + 20 = 28 and the glyphs
            // span 30 to 70. y is the baseline, chosen likewise so the bounds' vertical middle
            // meets the padding's.
            textDrawer.drawText(
                    markerText,
                    /* x= */ paddingRect.left - textBounds.left
                            + ((paddingRect.width() - textBounds.width()) / 2),
                    /* y= */ paddingRect.top
                            - textBounds.bottom
                            + (paddingRect.height() + textBounds.height()) / 2);
        }

        // Sanity-check: do not return an empty padding rect.
        if (iconBitmap != null && !paddingRect.isEmpty() && paddingOut != null) {
            // Converts the padding rect to insets: for a 100x60 icon and padding (10, 10, 90, 50),
            // paddingOut becomes (10, 10, 10, 10).
            paddingOut.set(new Rect(
                    paddingRect.left,
                    paddingRect.top,
                    iconBitmap.getWidth() - paddingRect.right,
                    iconBitmap.getHeight() - paddingRect.bottom));
        }
        return iconBitmap;
    }

    /**
     * Measures text with a fresh Paint; getTextBounds returns bounds relative to the baseline
     * origin, matching how TextDrawer positions text. When as.d(text) holds, the returned rect
     * stays all zeros.
     */
    public static final class TextMeasurer {

        public TextMeasurer() {
        }

        @NonNull
        public static Rect measureText(
                @NonNull String text,
                float textSize,
                Typeface typeface) {
            Rect result = new Rect();
            if (!as.d(text)) {
                Paint textPaint = new Paint();
                textPaint.setTextSize(textSize);
                textPaint.setTypeface(typeface);
                textPaint.getTextBounds(text, 0, text.length(), result);
            }
            return result;
        }
    }

    /**
     * Holds one Canvas over the given bitmap and one anti-aliased Paint; the setters change that
     * Paint, so they take effect only for drawText calls made after them.
     */
    public static final class TextDrawer {

        private final Paint textPaint;

        private final Canvas canvas;

        /** Create a TextDrawer that will render text in the specified Bitmap. */
        public TextDrawer(@NonNull Bitmap bitmap) {
            this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.canvas = new Canvas(bitmap);
        }

        /** Draw the specified text at the provided coordinates. */
        public final void drawText(@NonNull String text, int x, int y) {
            au.a(this.canvas);
            // Text for which as.d holds is not drawn at all.
            if (as.d(text)) {
                return;
            }
            // x and y are the left end of the baseline, as Canvas.drawText expects.
            this.canvas.drawText(text, x, y, this.textPaint);
        }

        /** Set the color to be used for drawing text. */
        public final void setTextColor(int color) {
            textPaint.setColor(color);
        }

        /** Set the font size, in pixels. */
        public final void setTextSize(float textSizePx) {
            textPaint.setTextSize(textSizePx);
        }

        /** Set the typeface for the text. */
        public final void setTypeface(@NonNull Typeface typeface) {
            textPaint.setTypeface(typeface);
        }
    }
}
