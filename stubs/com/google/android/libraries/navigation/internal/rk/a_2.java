// Stand-in for the Navigation SDK's typeface chooser rk.a_2 (not served): the typeface of a text style
// (Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC). The SDK's own fonts are not in the tree, so lite mode
// gets the system typefaces too.
package com.google.android.libraries.navigation.internal.rk;

import android.graphics.Typeface;

public final class a_2 {
  private a_2() {}

  public static Typeface a(int style, boolean liteMode) {
    return Typeface.defaultFromStyle(style);
  }
}
