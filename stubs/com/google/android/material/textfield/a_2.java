// Stand-in for material's obfuscated TextInputLayout name: a TextInputLayout with the end-icon fields the end-icon delegates read.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.internal.CheckableImageButton;

public class a_2 extends TextInputLayout {
    /** The end icon button. */
    public CheckableImageButton E0;
    /** The long-click listener of the end icon. */
    public View.OnLongClickListener K0;
    /** The suffix text, read when the layout is made. */
    public CharSequence L0;

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        E0 = findViewById(R.id.text_input_end_icon);
        L0 = getSuffixText();
    }

    /** Whether the end icon shows. */
    public boolean c() {
        return isEndIconVisible();
    }

    public void g(boolean visible) {
        setEndIconVisible(visible);
    }
}
