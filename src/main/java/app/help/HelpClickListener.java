/*
 * Handles clicks for a FailedIdVerificationView, either sending an IdVerificationAction to the
 * owner's callback or toggling expansion, depending on mode. Mode 0 always sends SectionAction.
 * Mode 1 sends ContactSupportAction or CancelAction based on owner.selectedIndex. Any other mode
 * expands or resets the view, working through the views held in owner.binding. The callback is
 * called directly, so it must be set before any click arrives.
 */
package app.help;

import android.view.View;

import com.telvaria.app.mobile.prod.R;

import account.forms.ExpandState;
import account.forms.ExpandableContainer;
import kotlin.jvm.internal.Intrinsics;
import util.Hashing;

public final class HelpClickListener implements View.OnClickListener {
  public final FailedIdVerificationView owner;
  public final int mode;

  public HelpClickListener(FailedIdVerificationView owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override 
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        FailedIdVerificationView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.callback.invoke(FailedIdVerificationView.IdVerificationAction.SectionAction.INSTANCE);
        return;
      }
      case 1: {
        FailedIdVerificationView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A zero selectedIndex gives -1 and so CancelAction; only mapped value 1 sends
        // ContactSupportAction.
        switch (owner.selectedIndex == 0 ? -1 : FailedIdVerificationView.WhenMappings.$EnumSwitchMapping$1[Hashing.hash(owner.selectedIndex)]) {
          case 1: {
            owner.callback.invoke(FailedIdVerificationView.IdVerificationAction.ContactSupportAction.INSTANCE);
            break;
          }
          default: {
            owner.callback.invoke(FailedIdVerificationView.IdVerificationAction.CancelAction.INSTANCE);
            break;
          }
        }
        return;
      }
      default: {
        FailedIdVerificationView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ExpandState state = owner.getState();
        switch (FailedIdVerificationView.WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
          case 1: {
            // The expand button lives in the binding rather than as a direct field, unlike the
            // other sections.
            owner.binding.expandButton.setImageResource(R.drawable.minus_button);
            // Expansion reveals the help message, contact-support link and cancel button together,
            // then notifies the listener.
            owner.expand(owner.buildTransition(), owner.binding.helpMessage, owner.binding.contactSupportLink, owner.binding.cancelDeliveryButton);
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
