package app.ui.endicon;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * End icon of a password field: a click shows or masks the password (EndIconClickListener kind
 * 2), and the icon is checked while the password is shown.
 */
public final class PasswordToggleDelegate extends EndIconDelegate {
    public final EndIconClickListener clickListener;

    public TextView textView;

    public PasswordToggleDelegate(com.google.android.material.textfield.a_2 textInputLayout) {
        super(textInputLayout);
        this.clickListener = new EndIconClickListener(this, 2);
    }

    @Override
    public final void setUp() {
        this.endIconView.setOnClickListener(this.clickListener);
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.textView = editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        refreshIconState();
    }

    /** Checks the icon while the text is shown in plain. */
    public final void refreshIconState() {
        boolean masked = this.textView != null
                && this.textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        this.endIconView.setChecked(!masked);
    }
}
