/*
 * Handles a PickupLocationSection's clicks by mode. Mode 0 converts the selected radio id into a
 * LocationIssue and reports it through the optional onReasonSelected callback. Any other mode
 * toggles the section's expansion.
 */
package app.help;

import android.view.View;

import com.telvaria.app.mobile.prod.R;

import account.forms.ExpandState;
import account.forms.ExpandableContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReasonClickListener implements View.OnClickListener {
  public final PickupLocationSection owner;
  public final int mode;

  public ReasonClickListener(PickupLocationSection owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override 
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        PickupLocationSection owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Integer selectedReason = owner.selectedReason;
        // Can't-find-address maps to ADDRESS, blocked to BLOCKED and accident to ACCIDENT. A null
        // or any other id yields null.
        LocationIssue issue = (selectedReason != null && selectedReason.intValue() == R.id.radioCantFindAddress) ? LocationIssue.ADDRESS : (selectedReason != null && selectedReason.intValue() == R.id.radioBlockedFromArriving) ? LocationIssue.BLOCKED : (selectedReason != null && selectedReason.intValue() == R.id.radioInvolvedInAccident) ? LocationIssue.ACCIDENT : null;
        // With no issue the click is ignored, so the callback never receives null.
        if (issue != null) {
          Function1 onReasonSelected = owner.onReasonSelected;
          if (onReasonSelected != null) {
            onReasonSelected.invoke(issue);
          }
        }
        return;
      }
      default: {
        PickupLocationSection owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ExpandState state = owner.getState();
        switch (PickupLocationSection.WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
          case 1: {
            owner.actionButton.setImageResource(R.drawable.minus_button);
            // Expansion reveals the message, header, location options and cancel button in one
            // transition, then notifies the listener through onCollapsed.
            owner.expand(owner.buildTransition(), owner.messageText, owner.headerText, owner.locationOptions, owner.cancelButton);
            ExpandableContainer.Listener listener = owner.getListener();
            if (listener != null) {
              listener.onCollapsed();
            }
            break;
          }
          default: {
            owner.reset();
            break;
          }
        }
        return;
      }
    }
  }
}
