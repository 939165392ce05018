package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import m4.a_2;

/**
 * Minimal binding exposing only its LinearLayout root, with no variant.
 */
public final class LinearRootBinding implements a_2 {
  public final LinearLayout rootView;

  public LinearRootBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
