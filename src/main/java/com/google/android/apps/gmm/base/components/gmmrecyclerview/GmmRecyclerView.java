/*
 * RecyclerView subclass that keeps its own list of registered item touch listeners. While that
 * list is empty, it declines to intercept move gestures that run mostly across its only scroll
 * axis, so a parent can handle them. scrollBy and smoothScrollBy first offer the delta to a
 * nested-scrolling parent through ViewHelper, subtract what the parent consumed and scroll only
 * the remainder.
 */
package com.google.android.apps.gmm.base.components.gmmrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewHelper;
import views.ViewState;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * A thin wrapper around {@link RecyclerView}.
 */
public final class GmmRecyclerView extends RecyclerView {
  public static final int b2;
  // Listeners registered through addOnItemTouchListener(...); while any exist, touch interception is left to the superclass.
  public final ArrayList a2;
  // Touch position at the start of the current gesture.
  public float Y1;
  public float Z1;

  static {
    b2 = 0;
  }

  public GmmRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.a2 = new ArrayList();
  }

  @Override
  public final void addOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
    super.addOnItemTouchListener(listener);
    // The same listener registered twice is listed twice, and each removal removes one copy.
    this.a2.add(listener);
  }

  @Override
  public final void removeOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
    // Removes only the first matching entry and does nothing if the listener was never added.
    this.a2.remove(listener);
    super.removeOnItemTouchListener(listener);
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent e) {
    if (!a2.isEmpty()) {
      return super.onInterceptTouchEvent(e);
    }

    int action = e.getAction();
    switch (action) {
      // The down position is the reference for later moves; the superclass still receives the
      // event so its normal touch handling starts.
      case MotionEvent.ACTION_DOWN:
        Y1 = e.getX();
        Z1 = e.getY();
        return super.onInterceptTouchEvent(e);

      case MotionEvent.ACTION_MOVE:
        // A layout manager must be set before a move event reaches this point.
        boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
        boolean canScrollVertically = getLayoutManager().canScrollVertically();
        boolean canOnlyScrollHorizontally = canScrollHorizontally && !canScrollVertically;
        boolean canOnlyScrollVertically = !canScrollHorizontally && canScrollVertically;
        // Example: in a horizontal-only list, a down at (100,100) and a move to (110,140) give
        // xDiff 10 and yDiff 40, so the event is not intercepted. Equal distances, or a list that
        // scrolls both ways or neither way, fall through to the superclass.
        float xDiff = Math.abs(Y1 - e.getX());
        float yDiff = Math.abs(Z1 - e.getY());
        // Leave gestures across the only scroll direction to the parent.
        if ((canOnlyScrollHorizontally && xDiff < yDiff)
            || (canOnlyScrollVertically && xDiff > yDiff)) {
          return false;
        }
        return super.onInterceptTouchEvent(e);

      default:
        return super.onInterceptTouchEvent(e);
    }
  }

  @Override
  public final void scrollBy(int x, int y) {
    WeakHashMap<View, ViewState> weakHashMap = ViewHelper.states;
    // A nested scroll is started only when none is already under way; the axis mask is 1 for a
    // nonzero x, 2 for a nonzero y and 3 for both.
    boolean nestedScrolling =
        !ViewHelper.NestedScrollingHelper.hasNestedScrollingParent(this)
            && ViewHelper.NestedScrollingHelper.startNestedScroll(this, (x != 0 ? 1 : 0) | (y != 0 ? 2 : 0));
    if (nestedScrolling) {
      // consumed receives the x and y amounts the parent took; with y of 50 and 20 consumed, the
      // list itself scrolls 30.
      int[] consumed = new int[2];
      ViewHelper.NestedScrollingHelper.dispatchNestedPreScroll(this, x, y, consumed, null);
      x -= consumed[0];
      y -= consumed[1];
    }
    super.scrollBy(x, y);
    // Ends only a nested scroll that this call started.
    if (nestedScrolling) {
      ViewHelper.NestedScrollingHelper.stopNestedScroll(this);
    }
  }

  @Override
  public final void smoothScrollBy(int x, int y) {
    WeakHashMap<View, ViewState> weakHashMap = ViewHelper.states;
    // Same parent pre-scroll as scrollBy, but the remainder is smooth-scrolled without nested scrolling.
    boolean nestedScrolling =
        !ViewHelper.NestedScrollingHelper.hasNestedScrollingParent(this)
            && ViewHelper.NestedScrollingHelper.startNestedScroll(this, (x != 0 ? 1 : 0) | (y != 0 ? 2 : 0));
    if (nestedScrolling) {
      int[] consumed = new int[2];
      ViewHelper.NestedScrollingHelper.dispatchNestedPreScroll(this, x, y, consumed, null);
      x -= consumed[0];
      y -= consumed[1];
    }
    // UNDEFINED_DURATION and a null interpolator leave the duration and easing to RecyclerView's
    // defaults.
    smoothScrollBy(x, y, null, UNDEFINED_DURATION);
    if (nestedScrolling) {
      ViewHelper.NestedScrollingHelper.stopNestedScroll(this);
    }
  }
}
