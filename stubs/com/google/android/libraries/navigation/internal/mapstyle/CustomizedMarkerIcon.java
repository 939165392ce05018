// Stand-in for the Maps SDK's customized (pin) icon of an advanced marker (not served): the pin's glyph colour,
// image or text and its border and background colours, each optional (null when not customized).
package com.google.android.libraries.navigation.internal.mapstyle;

import android.graphics.Bitmap;

public class CustomizedMarkerIcon extends MarkerIcon {
    private final Integer glyphColor;
    private final Bitmap glyphImage;
    private final String glyphText;
    private final Integer borderColor;
    private final Integer backgroundColor;

    public CustomizedMarkerIcon(Bitmap bitmap, Integer glyphColor, Bitmap glyphImage, String glyphText,
            Integer borderColor, Integer backgroundColor) {
        super(bitmap);
        this.glyphColor = glyphColor;
        this.glyphImage = glyphImage;
        this.glyphText = glyphText;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
    }

    public boolean hasGlyphColor() {
        return glyphColor != null;
    }

    public boolean hasGlyphImage() {
        return glyphImage != null;
    }

    public boolean hasGlyphText() {
        return glyphText != null;
    }

    public boolean hasBorderColor() {
        return borderColor != null;
    }

    public boolean hasBackgroundColor() {
        return backgroundColor != null;
    }
}
