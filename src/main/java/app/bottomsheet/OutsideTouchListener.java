/*
 * Cancels the dialog on a click, but only while it is cancelable, showing and set to cancel on
 * outside touch. If that setting was never made, it is read once from the theme's
 * windowCloseOnTouchOutside attribute, which defaults to true.
 */
package app.bottomsheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OutsideTouchListener implements View.OnClickListener {
  public final BottomSheetDialog dialog;

  public OutsideTouchListener(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    if (this.dialog.cancelable && this.dialog.isShowing()) {
      if (!this.dialog.canceledOnTouchOutsideSet) {
        TypedArray obtainStyledAttributes = this.dialog.getContext()
            .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
        this.dialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
        obtainStyledAttributes.recycle();
        // Marking the setting as made lets later clicks skip the theme lookup.
        this.dialog.canceledOnTouchOutsideSet = true;
      }
      if (this.dialog.canceledOnTouchOutside) {
        this.dialog.cancel();
      }
    }
  }
}
