/*
 * Prepares a checkable end icon by clearing state rather than adding any: setUp sets the layout's
 * K0 to null and removes both the long-click listener and the ViewHelper delegate from the
 * layout's CheckableImageButton.
 */
package app.ui.endicon;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableEndIconDelegate extends EndIconDelegate {

    public CheckableEndIconDelegate(com.google.android.material.textfield.a_2 textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public final void setUp() {
        this.inputLayout.K0 = null;
        CheckableImageButton checkableImageButton = this.inputLayout.E0;
        checkableImageButton.setOnLongClickListener(null);
        ViewHelper.setDelegate(checkableImageButton, null);
    }

}
