/*
 * Wraps only a LinearLayout root with no child fields, and getRoot returns it unchanged.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LinearRootBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
