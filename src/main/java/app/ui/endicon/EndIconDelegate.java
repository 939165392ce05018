/*
 * Base for the behaviours an end icon can have in a text field layout. A subclass must set up its
 * icon in setUp. It overrides only the hooks it needs; the others do nothing or return null or 0,
 * which means "none".
 */
package app.ui.endicon;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/** What an end icon of a text field does: its icon, its listeners and how it follows the text. */
public abstract class EndIconDelegate {
    /**
     * The two fields below hold the same layout object under two static types. One gives the
     * TextInputLayout API, the other the members of its own type.
     */
    public final com.google.android.material.textfield.a_2 inputLayout;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    /**
     * The icon button is read from the layout once, here, so later changes to that member of the
     * layout are not seen.
     */
    protected EndIconDelegate(com.google.android.material.textfield.a_2 inputLayout) {
        this.inputLayout = inputLayout;
        this.textInputLayout = inputLayout;
        this.endIconView = inputLayout.E0;
    }

    /**
     * Each subclass must provide this.
     */
    public abstract void setUp();

    public void refreshVisibility() {}

    public View.OnFocusChangeListener getFocusChangeListener() {
        return null;
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getEndIconFocusListener() {
        return null;
    }

    public void postRefresh() {}

    public void setEditText(EditText editText) {}

    public void setActivated(boolean activated) {}

    public int getContentDescriptionRes() {
        return 0;
    }

    public int getIconRes() {
        return 0;
    }
}
