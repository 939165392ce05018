package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding exposing the root, a button, a RadioGroup and a text. The variant does not affect which view getRoot
 * returns.
 */
public final class RadioGroupBinding implements ViewBinding {
  // Layout this binding was created for; all layouts share these fields.
  public final int variant;

  public final View rootView;

  public final Button acceptButton;

  public final RadioGroup cbEarlySelectorGroup;

  public final TextView listItemSubtitle;

  public RadioGroupBinding(View rootView, Button acceptButton,
      RadioGroup cbEarlySelectorGroup, TextView listItemSubtitle, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cbEarlySelectorGroup = cbEarlySelectorGroup;
    this.listItemSubtitle = listItemSubtitle;
  }

  /**
   * Every variant returns rootView uncast, so the root may be any View.
   */
  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
