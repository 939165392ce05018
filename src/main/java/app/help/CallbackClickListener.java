/*
 * Routes a click on a ContactSupportSection to one of its two optional callbacks, chosen by the
 * mode fixed at construction. Mode 0 fires onContactSupportClicked, and any other mode fires
 * onStoreClosedClicked.
 */
package app.help;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackClickListener implements View.OnClickListener {
  public final ContactSupportSection owner;
  public final int mode;

  public CallbackClickListener(ContactSupportSection owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override 
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        ContactSupportSection owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The callback is read at click time, so assigning it after this listener is attached
        // still takes effect. If it is null, the click does nothing.
        Function0<Unit> onContactSupportClicked = owner.onContactSupportClicked;
        if (onContactSupportClicked != null) {
          onContactSupportClicked.invoke();
        }
        return;
      }
      default: {
        ContactSupportSection owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function0<Unit> onStoreClosedClicked = owner.onStoreClosedClicked;
        if (onStoreClosedClicked != null) {
          onStoreClosedClicked.invoke();
        }
        return;
      }
    }
  }
}
