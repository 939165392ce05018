/*
 * Stores a bottom sheet behavior and a hideable flag, both fixed at construction, for use as an
 * InsetsHelper listener.
 */
package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import util.InsetsHelper;

public final class DismissCallback implements InsetsHelper.Listener {
  public final BottomSheetBehavior behavior;
  public final boolean hideable;

  public DismissCallback(BottomSheetBehavior behavior, boolean hideable) {
    this.behavior = behavior;
    this.hideable = hideable;
  }
}
