/*
 * Text view that redraws itself when its drawable state changes while its text contains spans.
 */
package com.google.android.libraries.navigation.internal.text;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

public class SpannedTextView extends AppCompatTextView {
    public SpannedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.widget.TextView, android.view.View
    public void drawableStateChanged() {
        super.drawableStateChanged();
        CharSequence text = getText();
        if (!(text instanceof Spanned)) {
            return;
        }
        // Redraws only if there is at least one span and the paint's drawableState differs from
        // the view's current state; plain String text returns early above.
        if ((((Spanned) text).getSpans(0, text.length(), Object.class).length > 0) && !Arrays.equals(getPaint().drawableState, getDrawableState())) {
            invalidate();
        }
    }
}
