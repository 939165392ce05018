/*
 * Handles a StopLocationSection's clicks by mode and reports results through the owner's optional
 * onReasonSelected callback. Modes 0 and 1 both report the shared Idle instance. Mode 2 turns the
 * selection recorded by AddressOptionCheckedListener into a Reason. Any other mode toggles
 * expansion.
 */
package app.help;

import android.view.View;

import com.telvaria.app.mobile.prod.R;

import account.forms.ExpandState;
import account.forms.ExpandableContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReasonSubmitClickListener implements View.OnClickListener {
  public final StopLocationSection owner;
  public final int mode;

  public ReasonSubmitClickListener(StopLocationSection owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override 
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        StopLocationSection owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null callback turns the click into a no-op; modes 0 and 1 behave identically.
        Function1 onReasonSelected = owner.onReasonSelected;
        if (onReasonSelected != null) {
          onReasonSelected.invoke(StopLocationSection.StopLocationState.Idle.INSTANCE);
        }
        return;
      }
      case 1: {
        StopLocationSection owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function1 onReasonSelected = owner.onReasonSelected;
        if (onReasonSelected != null) {
          onReasonSelected.invoke(StopLocationSection.StopLocationState.Idle.INSTANCE);
        }
        return;
      }
      case 2: {
        StopLocationSection owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The two ifs are independent, but one id can match at most one of them, so at most one
        // Reason is sent. Accident, null or -1 send nothing.
        Integer selectedReason = owner.selectedReason;
        if (selectedReason != null && selectedReason.intValue() == R.id.radioCantFindAddress) {
          Function1 onReasonSelected = owner.onReasonSelected;
          if (onReasonSelected != null) {
            onReasonSelected.invoke(new StopLocationSection.StopLocationState.Reason("ADDRESS"));
          }
        }
        if (selectedReason != null && selectedReason.intValue() == R.id.radioBlockedFromArriving) {
          Function1 onReasonSelected = owner.onReasonSelected;
          if (onReasonSelected != null) {
            onReasonSelected.invoke(new StopLocationSection.StopLocationState.Reason("BLOCKED"));
          }
        }
        return;
      }
      default: {
        StopLocationSection owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ExpandState state = owner.getState();
        switch (StopLocationSection.WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
          case 1: {
            owner.actionButton.setImageResource(R.drawable.minus_button);
            // Only the header and location options are revealed here; the message and action views
            // are shown by AddressOptionCheckedListener once a radio is checked.
            owner.expand(owner.buildTransition(), owner.headerText, owner.locationOptions);
            ExpandableContainer.Listener listener = owner.getListener();
            if (listener != null) {
              listener.onCollapsed();
            }
            break;
          }
          default: {
            // Any state other than mapped value 1 resets the section instead of expanding it.
            owner.reset();
            break;
          }
        }
        return;
      }
    }
  }
}
