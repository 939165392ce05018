package app.bottomsheet;

import android.view.View;

import accessibility.ViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class StateClickListener implements ViewCommand {
  public final BottomSheetBehavior behavior;
  public final int state;

  public StateClickListener(BottomSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
public boolean perform(View view) {
    this.behavior.setState(this.state);
    return true;
  }
}
