/*
 * Drives the clicks of a CustomerNotPresentView, with the behaviour chosen by mode. Mode 0 submits
 * a drop-off: it needs mapped reason value 1, a captured photo path and a checked location radio,
 * and it reports a Reason carrying a location code and that path. Mode 1 reports Dispose or
 * Deliver for mapped values 2 and 3. Any other mode toggles expansion, and when expanding it shows
 * either the leave-at-location controls or the return-or-dispose controls. owner.lastReason is set
 * by OptionCheckedListener's mode 1.
 */
package app.help;

import android.view.View;

import com.telvaria.app.mobile.prod.R;

import account.forms.ExpandState;
import account.forms.ExpandableContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.Hashing;

public final class DropoffClickListener implements View.OnClickListener {
  public final CustomerNotPresentView owner;
  public final int mode;

  public DropoffClickListener(CustomerNotPresentView owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override 
  public final void onClick(View view) {
    // Used in place of a table lookup when reasonIndex is 0; it equals none of the case values
    // tested below.
    final int DEFAULT_STATE = -1;
    int mode = this.mode;
    switch (mode) {
      case 0: {
        CustomerNotPresentView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        int reasonIndex = owner.reasonIndex;
        // A zero index, or any mapped value other than 1, makes this click do nothing.
        if ((reasonIndex == 0 ? DEFAULT_STATE : CustomerNotPresentView.WhenMappings.$EnumSwitchMapping$1[Hashing.hash(reasonIndex)]) == 1) {
          String imgPath = owner.photoView.getImagePath();
          // Without a photo path the submit is silently ignored, so checking a location radio
          // alone is not enough.
          if (imgPath != null) {
            Integer lastReason = owner.lastReason;
            int result;
            // At the door gives 1, front desk gives 2 and with someone else gives 3. A null or
            // unknown lastReason throws IllegalStateException, even when a photo exists.
            if (lastReason != null && lastReason.intValue() == R.id.radioAtTheDoor) {
              result = 1;
            } else {
              if (lastReason != null && lastReason.intValue() == R.id.radioAtTheFrontDesk) {
                result = 2;
              } else {
                if (lastReason != null && lastReason.intValue() == R.id.radioWithSomeoneElse) {
                  result = 3;
                } else {
                  throw new IllegalStateException((("No reason for selected option " + owner.lastReason).toString()).toString());
                }
              }
            }
            Function1 onResult = owner.onResult;
            if (onResult != null) {
              onResult.invoke(new CustomerNotPresentView.DropoffResult.Reason(result, imgPath));
            }
          }
        }
        return;
      }
      case 1: {
        CustomerNotPresentView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        int reasonIndex = owner.reasonIndex;
        // Mapped value 2 reports Dispose and 3 reports Deliver; 1, -1 or any other value reports
        // nothing.
        switch (reasonIndex == 0 ? DEFAULT_STATE : CustomerNotPresentView.WhenMappings.$EnumSwitchMapping$1[Hashing.hash(reasonIndex)]) {
          case 2: {
            Function1 onResult = owner.onResult;
            if (onResult != null) {
              onResult.invoke(CustomerNotPresentView.DropoffResult.Dispose.INSTANCE);
            }
            break;
          }
          case 3: {
            Function1 onResult = owner.onResult;
            if (onResult != null) {
              onResult.invoke(CustomerNotPresentView.DropoffResult.Deliver.INSTANCE);
            }
            break;
          }
        }
        return;
      }
      default: {
        CustomerNotPresentView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ExpandState state = owner.getState();
        switch (CustomerNotPresentView.WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
          case 1: {
            owner.actionButton.setImageResource(R.drawable.minus_button);
            owner.expand(owner.buildTransition());
            int reasonIndex = owner.reasonIndex;
            // Computed again on each expand, so the visible controls follow the current
            // reasonIndex every time the section opens.
            switch (reasonIndex == 0 ? DEFAULT_STATE : CustomerNotPresentView.WhenMappings.$EnumSwitchMapping$1[Hashing.hash(reasonIndex)]) {
              case 1: {
                owner.dropLocationGroup.setVisibility(View.VISIBLE);
                owner.helpMessage.setVisibility(View.VISIBLE);
                owner.leaveOrderGroup.setVisibility(View.VISIBLE);
                owner.deliverButton.setVisibility(View.VISIBLE);
                // This branch hides the return-or-dispose views but leaves photoGroup's visibility
                // unchanged; only the other branch hides it explicitly.
                owner.returnOrDisposeMessage.setVisibility(View.GONE);
                owner.returnOrDisposeButton.setVisibility(View.GONE);
                owner.returnOrDisposeGroup.setVisibility(View.GONE);
                break;
              }
              default: {
                owner.dropLocationGroup.setVisibility(View.GONE);
                owner.helpMessage.setVisibility(View.GONE);
                owner.leaveOrderGroup.setVisibility(View.GONE);
                owner.deliverButton.setVisibility(View.GONE);
                owner.photoGroup.setVisibility(View.GONE);
                owner.returnOrDisposeMessage.setVisibility(View.VISIBLE);
                owner.returnOrDisposeButton.setVisibility(View.VISIBLE);
                int reasonIndex2 = owner.reasonIndex;
                // Mapped value 2 uses the return wording. Anything else, including -1 from a zero
                // index, uses the dispose wording.
                switch (reasonIndex2 == 0 ? DEFAULT_STATE : CustomerNotPresentView.WhenMappings.$EnumSwitchMapping$1[Hashing.hash(reasonIndex2)]) {
                  case 2: {
                    owner.returnOrDisposeButton.setText(R.string.help_action_return_order);
                    owner.returnOrDisposeMessage.setText(R.string.stop_task_help_dropoff_customer_not_present_return_message);
                    break;
                  }
                  default: {
                    owner.returnOrDisposeButton.setText(R.string.help_action_dispose_order);
                    owner.returnOrDisposeMessage.setText(R.string.stop_task_help_dropoff_customer_not_present_dispose_message);
                    break;
                  }
                }
                owner.returnOrDisposeGroup.setVisibility(View.VISIBLE);
                break;
              }
            }
            // Notifies the listener through onCollapsed after expanding; skipped when null.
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
