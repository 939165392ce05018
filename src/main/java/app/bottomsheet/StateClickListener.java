/*
 * An accessibility command that moves the behavior to the state fixed at construction. It ignores
 * the view and the arguments, and always reports the command as handled.
 */
package app.bottomsheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class StateClickListener implements AccessibilityViewCommand {
  public final BottomSheetBehavior behavior;
  public final int state;

  public StateClickListener(BottomSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
public boolean perform(View view, CommandArguments arguments) {
    this.behavior.setState(this.state);
    return true;
  }
}
