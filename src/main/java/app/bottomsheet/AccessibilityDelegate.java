/*
 * Ties the dialog's accessibility dismiss action to its cancelable flag. While the flag is set,
 * node info advertises the action and marks the node dismissable, and performing the action
 * cancels the dialog. Otherwise the node is reported as not dismissable, and the action falls
 * through to the base delegate.
 */
package app.bottomsheet;

import android.os.Bundle;
import android.view.View;

import accessibility.AccessibilityNodeInfoWrapper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import viewsupport.AccessibilityDelegateBase;

public final class AccessibilityDelegate extends AccessibilityDelegateBase {
  public final BottomSheetDialog dialog;

  public AccessibilityDelegate(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  // 1048576 is the accessibility dismiss action.
  @Override
  public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
    if (action == 1048576 && this.dialog.cancelable) {
      this.dialog.cancel();
      return true;
    }
    return super.performAccessibilityAction(view, action, arguments);
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper info) {
    super.onInitializeAccessibilityNodeInfo(view, info);
    if (this.dialog.cancelable) {
      info.addAction(1048576);
      info.nodeInfo.setDismissable(true);
      return;
    }
    info.nodeInfo.setDismissable(false);
  }
}
