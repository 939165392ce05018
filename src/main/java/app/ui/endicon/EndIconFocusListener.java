/*
 * Sends a focus change to one of several targets, chosen by the mode fixed at construction. The
 * target must be of the type its case casts to. Mode 0 re-runs the clear-text visibility check,
 * mode 1 updates a MessageDialogKt's focus state, mode 2 hands off to CountrySelectionFragment.t,
 * and mode 3 shows a passcode or drops its field's focus. Any other mode forwards the focus flag
 * to a callback.
 */
package app.ui.endicon;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.ixrerex.defaultui.view.CountrySelectionFragment;
import com.telvaria.live.view.PasscodeView;
import com.telvaria.live.view.TelvariaEditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EndIconFocusListener implements View.OnFocusChangeListener {

    public final Object target;
    public final int mode;

    public EndIconFocusListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.mode) {
            case 0:

                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;

                // Recomputes from the current focus and text rather than using hasFocus, because
                // focus on the end icon view also counts.
                delegate.animateEndIcon(delegate.isClearVisible());
                return;

            case 1:
                MessageDialogKt dropdownDelegate = (MessageDialogKt) target;

                // Focus is stored before refreshIconState so the refresh can read it. Losing focus
                // also collapses the target and resets touched.
                dropdownDelegate.focused = hasFocus;
                dropdownDelegate.refreshIconState();

                if (!hasFocus) {
                    dropdownDelegate.setExpanded(false);
                    dropdownDelegate.touched = false;
                }

                return;

            case 2:
                CountrySelectionFragment.t((SearchView) target, v, hasFocus);

                return;

            case 3:
                PasscodeView passcodeView = (PasscodeView) target;

                int flags = PasscodeView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(passcodeView, "this$0");
                if (hasFocus) {
                    passcodeView.showPasscode();
                } else {
                    View editText = passcodeView.passcodeEditText;
                    // Throws when passcodeEditText was never set, before clearFocus can be
                    // reached.
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passcodeEditText");
                        throw null;
                    }
                    editText.clearFocus();
                }

                return;

            default:
                Function1 onFocusChanged = (Function1) target;

                int flags2 = TelvariaEditText.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(onFocusChanged, "$onFocusChanged");

                // hasFocus is passed to the callback boxed as a Boolean.
                onFocusChanged.invoke(hasFocus);

                return;
        }
    }

}
