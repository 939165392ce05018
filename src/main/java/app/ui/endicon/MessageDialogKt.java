package app.ui.endicon;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon of a text field that opens a dropdown: the icon shows whether the dropdown is open,
 * a click on it opens or closes the dropdown, and losing the focus closes it.
 */
public final class MessageDialogKt {
    private final TextInputLayout textInputLayout;
    private final AutoCompleteTextView autoCompleteTextView;
    public boolean focused;
    public boolean touched;
    private boolean expanded;
    // When the dropdown last closed: a touch on the icon closes it first, and that click must not
    // open it again.
    private long dismissedAt;

    public MessageDialogKt(TextInputLayout textInputLayout, AutoCompleteTextView autoCompleteTextView) {
        this.textInputLayout = textInputLayout;
        this.autoCompleteTextView = autoCompleteTextView;
        autoCompleteTextView.setOnFocusChangeListener(new EndIconFocusListener(this, 1));
        textInputLayout.setEndIconOnClickListener(new EndIconClickListener(this, 1));
        autoCompleteTextView.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
            @Override
            public void onDismiss() {
                expanded = false;
                dismissedAt = SystemClock.uptimeMillis();
                refreshIconState();
            }
        });
    }

    public void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            if (expanded) {
                autoCompleteTextView.showDropDown();
            } else {
                autoCompleteTextView.dismissDropDown();
            }
            refreshIconState();
        }
    }

    public void refreshIconState() {
        textInputLayout.setEndIconActivated(expanded || focused);
    }

    public void onEndIconClick() {
        touched = true;
        if (!expanded && SystemClock.uptimeMillis() - dismissedAt < 300) {
            return;
        }
        setExpanded(!expanded);
    }
}
