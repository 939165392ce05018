/*
 * Serves a CustomerRefusedView with two behaviours picked by mode. Mode 0 turns the last checked
 * radio option into a RefusalReason and passes it to the owner's optional reasonCallback. Any
 * other mode toggles the view's expansion. The refusal type comes from owner.lastReason, which
 * OptionCheckedListener's mode 2 sets; the Return-or-Dispose choice comes from owner.reasonIndex.
 */
package app.help;

import android.view.View;

import com.telvaria.app.mobile.prod.R;

import account.forms.ExpandState;
import account.forms.ExpandableContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.Hashing;

public final class DamageReasonClickListener implements View.OnClickListener {
  public final CustomerRefusedView owner;
  public final int mode;

  public DamageReasonClickListener(CustomerRefusedView owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override 
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        CustomerRefusedView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Integer lastReason = owner.lastReason;
        int type;
        // Incorrect-or-missing items maps to type 1 and damaged item to type 2. A null lastReason
        // or any other id throws IllegalStateException, so this click must follow a radio
        // selection.
        if (lastReason == null || lastReason.intValue() != R.id.radioOrderHasIncorrectOrMissingItems) {
          if (lastReason == null || lastReason.intValue() != R.id.radioOrderHasDamagedItem) {
            String message = "No reason for selected option " + owner.lastReason;
            throw new IllegalStateException(message.toString());
          }
          type = 2;
        } else {
          type = 1;
        }
        int index = owner.reasonIndex;
        // Index 0 yields -1. Mapped value 1 builds a Return, and every other value, including -1
        // and 2, builds a Dispose. For example, a damaged-item choice with index 0 gives
        // Dispose(2).
        int mappedIndex = index == 0 ? -1 : CustomerRefusedView.WhenMappings.$EnumSwitchMapping$1[Hashing.hash(index)];
        CustomerRefusedView.RefusalReason result;
        if (mappedIndex == 1) {
          result = new CustomerRefusedView.RefusalReason.Return(type);
        } else {
          if (mappedIndex == 2) {
            result = new CustomerRefusedView.RefusalReason.Dispose(type);
          } else {
            result = new CustomerRefusedView.RefusalReason.Dispose(type);
          }
        }
        Function1 callback = owner.reasonCallback;
        if (callback != null) {
          callback.invoke(result);
        }
        return;
      }
      default: {
        CustomerRefusedView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ExpandState state = owner.getState();
        switch (CustomerRefusedView.WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
          case 1: {
            owner.actionButton.setImageResource(R.drawable.minus_button);
            // Reveals the header, the option group and the return button in one transition.
            owner.expand(owner.buildTransition(), owner.headerText, owner.optionsGroup, owner.returnButton);
            ExpandableContainer.Listener listener = owner.getListener();
            if (listener != null) {
              // Notifies the listener through onCollapsed right after expanding; skipped when no
              // listener is set.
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
