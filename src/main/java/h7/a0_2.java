package h7;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The obfuscated name of androidx's ViewBindings, with its arguments as the bindings pass them. */
public final class a0_2 {
  private a0_2() {}

  public static <T extends View> T G(int id, View rootView) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
