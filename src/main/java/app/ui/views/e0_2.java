package app.ui.views;

import android.view.View;

/**
 * View-state checks. g_2.b(view): the view is attached to a window, so work that needs the view on screen can
 * start.
 */
public final class e0_2 {
  private e0_2() {}

  public static final class g_2 {
    private g_2() {}

    public static boolean b(View view) {
      return view.isAttachedToWindow();
    }
  }
}
