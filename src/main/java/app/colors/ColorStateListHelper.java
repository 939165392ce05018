/*
 * Helpers for ColorStateList values: picking a state's color with doubled alpha, substituting a
 * transparent list for null, and testing whether a state set is both enabled and interactive.
 */
package app.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

import app.graphics.ColorHelper;

public final class ColorStateListHelper {

  public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
  public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};
  public static final int[] STATE_SELECTED_PRESSED =
      {android.R.attr.state_selected, android.R.attr.state_pressed};
  public static final int[] STATE_SELECTED = {android.R.attr.state_selected};
  public static final int[] STATE_ENABLED_PRESSED =
      {android.R.attr.state_enabled, android.R.attr.state_pressed};

  /**
   * Looks up the color for selectedState, falling back to the default color; a null list gives 0.
   * Alpha is doubled and capped at 255, so 64 becomes 128 and 200 becomes 255.
   */
  public static int getBoostedAlphaColor(ColorStateList colorStateList, int[] selectedState) {
    int defaultColor = 0;
    if (colorStateList != null) {
      defaultColor = colorStateList.getColorForState(selectedState, colorStateList.getDefaultColor());
    }
    return ColorHelper.withAlpha(defaultColor, Math.min((Color.alpha(defaultColor) * 2), 255));
  }

  public static ColorStateList orEmptyColorStateList(ColorStateList colorStateList) {
    if (colorStateList == null) {
      // A null list becomes a single transparent color, so callers never receive null.
      return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && (Color.alpha(colorStateList.getDefaultColor()) == 0)) {
      // The alpha is read but not used; the list is returned unchanged.
      Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, Color.TRANSPARENT));
    }
    return colorStateList;
  }

  /**
   * Returns true only when the set has state_enabled plus at least one of focused, pressed or
   * hovered; {enabled, pressed} gives true, while {pressed} alone gives false.
   */
  public static boolean isEnabledAndInteractive(int[] states) {
    boolean hasEnabled = false;
    boolean hasInteractive = false;
    for (int state : states) {
      if (state == android.R.attr.state_enabled) {
        hasEnabled = true;
      } else if (state == android.R.attr.state_focused
          || state == android.R.attr.state_pressed
          || state == android.R.attr.state_hovered) {
        hasInteractive = true;
      }
    }
    return hasEnabled && hasInteractive;
  }
}
