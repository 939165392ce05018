package com.google.android.apps.gmm.base.views.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.libraries.navigation.internal.p.j_2;

import listeners.ExpandClickListener;

/**
 * A TextView that shows a limited number of lines until it is expanded.
 */
public final class ExpandableTextView extends TextView {
  // When set, setExpanded has no effect.
  public boolean y0;
  // Whether all lines are shown.
  public boolean z0;
  // Number of lines shown while collapsed.
  public int A0;

  public ExpandableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray attrArray = context.obtainStyledAttributes(attrs, j_2.c);
    // Defaults to 0 when the attribute is absent.
    A0 = attrArray.getInt(j_2.d, 0);
    attrArray.recycle();
    setMaxLines(z0 ? Integer.MAX_VALUE : A0);

    setOnClickListener(new ExpandClickListener(this));
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int lengthBefore,
      int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);

    // Reapplied on every text change so the limit matches the current expanded state.
    setMaxLines(z0 ? Integer.MAX_VALUE : A0);
  }

  /**
   * Sets the number of lines shown while collapsed.
   */
  public final void setCollapsedLineCount(int count) {
    A0 = count;

    setMaxLines(z0 ? Integer.MAX_VALUE : A0);
    requestLayout();
  }

  public final void setExpanded(boolean value) {
    // No-op while y0 is set or when the value is unchanged.
    boolean didChange = !y0 && value != this.z0;
    if (!didChange) {
      return;
    }
    this.z0 = value;
    // Integer.MAX_VALUE lifts the line limit while expanded.
    setMaxLines(z0 ? Integer.MAX_VALUE : A0);
  }
}
