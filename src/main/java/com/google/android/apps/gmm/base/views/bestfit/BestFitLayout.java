/*
 * Treats its children as alternatives and shows just one: measuring tries each in order with only
 * it visible, and keeps the first whose content fits, or else the last child. a(View) is the fit
 * test; it walks view groups and checks b_2 drawable widths and TextView wrapping and ellipsis.
 */
package com.google.android.apps.gmm.base.views.bestfit;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.libraries.navigation.internal.zc.a_2;
import com.google.android.libraries.navigation.internal.zc.b_2;

/**
 * A special-purpose view that attempts to "best-fit" its content.
 */
public final class BestFitLayout extends FrameLayout {
  public static final int y0;

  static {
    y0 = 0;
  }

  // Returns whether the view's content is shown without being cut off.
  public static boolean a(View view) {
    // 8 is View.GONE; a gone view counts as fitting, so hidden parts of a candidate never fail it.
    if (view.getVisibility() == 8) {
      return true;
    }
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        if (!a(viewGroup.getChildAt(i))) {
          return false;
        }
      }
    } else if (view instanceof b_2) {
      b_2 drawableHolder = (b_2) view;
      a_2 drawableContainer = (a_2) b_2.a();
      // A missing drawable passes; a drawable whose intrinsic width is greater than the measured
      // width fails.
      if (drawableContainer != null && drawableContainer.getIntrinsicWidth() > view.getMeasuredWidth()) {
        return false;
      }
    } else if (view instanceof TextView) {
      TextView textView = (TextView) view;
      // With no line limit, any wrap onto a second line counts as not fitting.
      if (textView.getMaxLines() == Integer.MAX_VALUE && textView.getLineCount() > 1) {
        return false;
      }
      Layout layout = textView.getLayout();
      // The layout is null until the text has been laid out; in that case only the line test above
      // applies.
      if (layout != null) {
        int lineCount = layout.getLineCount();
        for (int i2 = 0; i2 < lineCount; i2++) {
          if (layout.getEllipsisCount(i2) > 0) {
            return false;
          }
        }
      }
    }
    return true;
  }

  public BestFitLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public BestFitLayout(Context context, AttributeSet attributeSet, int i10) {
    super(context, attributeSet, i10);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // All children start hidden so that each trial measure sees only the current candidate.
    int childCount = getChildCount();
    for (int i10 = 0; i10 < childCount; i10++) {
      getChildAt(i10).setVisibility(8);
    }
    // Shows the first child that fits, or the last one.
    for (int i11 = 0; i11 < childCount; i11++) {
      View childAt = getChildAt(i11);
      childAt.setVisibility(0);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // The last child is kept even if it does not fit. Example: with three children where the
      // first fails and the second fits, the second stays visible and the others stay gone.
      if (!(i11 == childCount - 1) && !a(childAt)) {
        childAt.setVisibility(8);
      } else {
        return;
      }
    }
    // Reached only when there are no children.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
