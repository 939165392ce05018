/*
 * Handles the two clicks of a DontWantDeliverySection. Mode 0 reports a declined delivery through
 * the owner's optional callback. Any other mode toggles the section, either expanding it or
 * resetting it, based on its current ExpandState.
 */
package app.help;

import android.view.View;

import com.telvaria.app.mobile.prod.R;

import kotlin.Unit;
import account.forms.ExpandState;
import account.forms.ExpandableContainer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackExpandClickListener implements View.OnClickListener {
  public final DontWantDeliverySection owner;
  public final int mode;

  public CallbackExpandClickListener(DontWantDeliverySection owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override 
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        DontWantDeliverySection owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function0<Unit> onDeliveryDeclined = owner.onDeliveryDeclined;
        if (onDeliveryDeclined != null) {
          onDeliveryDeclined.invoke();
        }
        return;
      }
      default: {
        DontWantDeliverySection owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ExpandState state = owner.getState();
        // Only mapped value 1 expands; every other state falls through to reset.
        switch (DontWantDeliverySection.WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
          case 1: {
            // The icon is swapped to the minus drawable in the same step that reveals the message
            // text and cancel button through the transition.
            owner.actionButton.setImageResource(R.drawable.minus_button);
            owner.expand(owner.buildTransition(), owner.messageText, owner.cancelDeliveryButton);
            // After expanding, the listener is notified through onCollapsed; a null listener is
            // skipped.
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
