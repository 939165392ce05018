/*
 * Adds a horizontal swipe-to-dismiss gesture to a pager header. While the first page shows,
 * swipeEnabled is set and the pager has not blocked swipes, dispatchTouchEvent tracks one pointer,
 * moves the header with setTranslationX once the drag passes the touch slop toward the layout's
 * end side, and on release or cancel starts a settle animation back to zero or off screen. A
 * GestureDetector with FlingListener sees the same events and records a fling direction in
 * flingResult, which overrides the distance threshold at release. Progress is translation divided
 * by screenWidth, mirrored for right-to-left layouts.
 */
package com.google.android.libraries.geo.navcore.ui.header.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import viewsupport.ViewHelper;
import viewsupport.ViewRecord;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;
import com.google.android.libraries.navigation.internal.binding.Bindable;
import com.google.android.libraries.navigation.internal.binding.PropertyBindings;
import com.google.android.libraries.navigation.internal.binder.AlertClickListener;

import java.util.WeakHashMap;

public final class SwipeableHeaderView extends ArrowViewPager {
    /**
     * Shared by every binding that duration() creates.
     */
    private static final com.google.android.apps.gmm.base.views.viewpager.ViewPropertyBinder DURATION_BINDER = new com.google.android.apps.gmm.base.views.viewpager.ViewPropertyBinder(2);
    public boolean swipeEnabled;
    /**
     * Milliseconds for a settle across the full width; createSettleAnimator scales it by the
     * distance left.
     */
    public long animationDuration;
    private final Context context;
    private final GestureDetector gestureDetector;
    private final GestureDetector.OnGestureListener gestureListener;
    /**
     * Pointer x at the start of a drag, shifted by any existing translation so that translation
     * equals current x minus downX.
     */
    private float downX;
    private Animator settleAnimator;
    /**
     * Paging touch slop in pixels, read again in onConfigurationChanged.
     */
    private int touchSlop;
    // 1: no fling seen, 2: settle back to rest, 3: settle off screen
    private int flingResult;
    /**
     * Display width in pixels; divides translation into a 0-to-1 progress and is the full
     * off-screen travel.
     */
    private int screenWidth;
    /**
     * Id of the tracked pointer, or -1 when none is tracked and any pointer may start a drag.
     */
    private int activePointerId;
    /**
     * True while the header follows the finger; MOVE only translates the view while it is set.
     */
    private boolean swiping;

    public SwipeableHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.swipeEnabled = false;
        this.activePointerId = -1;
        this.flingResult = 1;
        this.swiping = false;
        this.context = context;
        this.gestureListener = new FlingListener();
        // The main-looper Handler sets the thread on which the detector posts its delayed gesture
        // messages.
        this.gestureDetector = new GestureDetector(context, this.gestureListener, new Handler(Looper.getMainLooper()));
        this.touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Builds, without starting, an animator from progress to 0 for state 2 or to 1 for state 3;
     * state 1 yields an animator with no values. Duration scales with the remaining distance: with
     * animationDuration 300 and progress 0.4 toward 1, it runs 0.6 × 300 = 180 ms.
     */
    private final ValueAnimator createSettleAnimator(float progress, int settleState, Interpolator interpolator) {
        float end;
        if (settleState == 1) {
            return ValueAnimator.ofFloat(new float[0]);
        }
        if (settleState == 2) {
            end = 0.0f;
        } else {
            end = 1.0f;
        }
        ValueAnimator ofFloat = ValueAnimator.ofFloat(progress, end);
        ofFloat.setInterpolator(interpolator);
        ofFloat.setDuration((long) (Math.abs(end - progress) * this.animationDuration));
        // Signed full travel passed to both listeners: screenWidth, negated for right-to-left
        // layouts.
        float distance = this.screenWidth;
        if (isRtl()) {
            distance = -distance;
        }
        ofFloat.addUpdateListener(new TranslationUpdateListener(this, distance));
        // The end listener, which receives the end value, is attached only while swiping is
        // enabled.
        if (this.swipeEnabled) {
            ofFloat.addListener(new SettleEndListener(this, end, distance));
        }
        return ofFloat;
    }

    private final boolean isRtl() {
        WeakHashMap<View, ViewRecord> viewRecords = ViewHelper.viewRecords;
        // layout direction 1 is right-to-left
        return ((ViewHelper.LayoutDirectionHelper) null).getLayoutDirection(this) == 1;
    }

    /**
     * Returns true when the event is used for the swipe; events it does not use go to the pager
     * through super.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int currentItem = this.viewPager.getCurrentItem();
        // Swipes are handled only on page 0, when swipeBlocked is clear and swipeEnabled is on;
        // otherwise the pager gets every event.
        if (currentItem == 0 && !this.swipeBlocked && this.swipeEnabled) {
            boolean isRtl = isRtl();
            float translationX = getTranslationX();
            if (!(isRtl ? translationX > 0.0f : translationX < 0.0f)) {
                // Shifts the event by the current translation so x is measured in the untranslated
                // frame; without it each translation change would feed back into the next x.
                ev.offsetLocation(getTranslationX(), getTranslationY());
                // The fling detector sees every event on this path before the handling below, so a
                // fling on UP sets flingResult before the release is settled.
                this.gestureDetector.onTouchEvent(ev);
                int actionIndex = ev.getActionIndex();
                int pointerId = ev.getPointerId(actionIndex);
                // CANCEL ends any swipe, settles the header back to rest and goes to the pager.
                if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    this.activePointerId = -1;
                    if (this.swiping) {
                        this.swiping = false;
                        float cancelTranslationX = getTranslationX();
                        if (isRtl()) {
                            cancelTranslationX = -cancelTranslationX;
                        }
                        createSettleAnimator(cancelTranslationX / this.screenWidth, 2, new interpolators.ReturnInterpolator()).start();
                    }
                    return super.dispatchTouchEvent(ev);
                }
                // Events from a pointer other than the tracked one are consumed and ignored by the
                // final true below.
                if (this.activePointerId == -1 || pointerId == this.activePointerId) {
                    float x = ev.getX(ev.findPointerIndex(pointerId));
                    int actionMasked = ev.getActionMasked();
                    // Actions are 0 DOWN, 1 UP, 2 MOVE, 5 POINTER_DOWN and 6 POINTER_UP. Any other
                    // action is passed to the pager.
                    if (actionMasked != 0) {
                        if (actionMasked != 1) {
                            if (actionMasked != 2) {
                                if (actionMasked != 5) {
                                    if (actionMasked != 6) {
                                        return super.dispatchTouchEvent(ev);
                                    }
                                } else {
                                    this.activePointerId = pointerId;
                                    this.flingResult = 1;
                                    this.downX = x;
                                    this.swiping = false;
                                    // POINTER_DOWN repeats the DOWN handling. Catching a header
                                    // mid-settle cancels the animation and continues the drag from
                                    // its current translation, with downX shifted so the next MOVE
                                    // does not jump.
                                    Animator animator = this.settleAnimator;
                                    if (animator == null) {
                                        return super.dispatchTouchEvent(ev);
                                    }
                                    animator.cancel();
                                    this.downX -= getTranslationX();
                                    this.swiping = true;
                                    return true;
                                }
                            } else {
                                if (!this.swiping) {
                                    // The drag starts only toward the end side and past the slop:
                                    // left-to-right with downX 100 and slop 16, x 120 gives 20 >
                                    // 16 and starts it, while x 90 never does.
                                    if ((isRtl() ? this.downX - x : x - this.downX) > this.touchSlop) {
                                        this.swiping = true;
                                        this.activePointerId = pointerId;
                                    }
                                }
                                if (this.swiping) {
                                    setTranslationX(x - this.downX);
                                    return true;
                                }
                                return super.dispatchTouchEvent(ev);
                            }
                        }
                        // UP and POINTER_UP of the tracked pointer end here.
                        if (this.swiping) {
                            this.swiping = false;
                            this.activePointerId = -1;
                            float offset = x - this.downX;
                            if (isRtl()) {
                                offset = -offset;
                            }
                            // Example: screenWidth 1080 and an offset of 400 give progress 0.37.
                            float progress = offset / this.screenWidth;
                            int result = this.flingResult;
                            // A fling seen during this gesture decides the outcome: 2 returns with
                            // SettleInterpolator, 3 leaves at constant speed.
                            if (result != 1) {
                                Interpolator interpolator = result == 2 ? new interpolators.SettleInterpolator() : new LinearInterpolator();
                                createSettleAnimator(progress, result, interpolator).start();
                            } else {
                                // past 30% of the width the header leaves the screen, otherwise it returns
                                boolean pastThreshold = progress > 0.3f;
                                // With 1080 pixels, progress 0.37 gives state 3 and a
                                // DismissInterpolator; an offset of 200 gives 0.19, state 2 and a
                                // ReturnInterpolator.
                                int state = pastThreshold ? 3 : 2;
                                createSettleAnimator(progress, state, state == 2 ? new interpolators.ReturnInterpolator() : new interpolators.DismissInterpolator()).start();
                            }
                            return true;
                        }
                        return super.dispatchTouchEvent(ev);
                    }
                    // DOWN: track this pointer and clear the previous fling result; with no stored
                    // settle animator the event goes on to the pager.
                    this.activePointerId = pointerId;
                    this.flingResult = 1;
                    this.downX = x;
                    this.swiping = false;
                    Animator animator = this.settleAnimator;
                    if (animator == null) {
                        return super.dispatchTouchEvent(ev);
                    }
                    animator.cancel();
                    this.downX -= getTranslationX();
                    this.swiping = true;
                    return true;
                }
                return true;
            }
            // Reached when the header sits on the start side, for example after dragging back past
            // the starting point; the swipe is dropped, the header snaps to zero and the event
            // goes to the pager.
            this.swiping = false;
            setTranslationX(0.0f);
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Slop and display width can change with rotation or density, and progress divides by the
        // width, so both are read again.
        this.touchSlop = ViewConfiguration.get(this.context).getScaledPagingTouchSlop();
        this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        // When this view becomes VISIBLE (0), any swipe is dropped and the header animates back to
        // rest from wherever it was left.
        if (view == this && visibility == 0) {
            this.swiping = false;
            this.activePointerId = -1;
            float translationX = getTranslationX();
            if (isRtl()) {
                translationX = -translationX;
            }
            createSettleAnimator(translationX / this.screenWidth, 2, new interpolators.ReturnInterpolator()).start();
        }
    }

    /**
     * Creates a binding that sets SWIPE_DURATION through DURATION_BINDER.
     */
    public static <T extends Bindable> AlertClickListener<T> duration(Long duration) {
        return PropertyBindings.create(com.google.android.libraries.navigation.internal.props.StandardProperty.SWIPE_DURATION, duration, DURATION_BINDER);
    }

    /**
     * Same setup as the two-argument constructor, with a default style passed to the pager.
     */
    public SwipeableHeaderView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.swipeEnabled = false;
        this.activePointerId = -1;
        this.flingResult = 1;
        this.swiping = false;
        this.context = context;
        this.gestureListener = new FlingListener();
        this.gestureDetector = new GestureDetector(context, this.gestureListener, new Handler(Looper.getMainLooper()));
        this.touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public final class FlingListener extends GestureDetector.SimpleOnGestureListener {
        public FlingListener() {
        }

        @Override
        public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
            // Only mostly horizontal flings count, and others leave flingResult as it is;
            // returning false leaves the gesture unconsumed.
            if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                return false;
            }
            if (SwipeableHeaderView.isLayoutRtl(SwipeableHeaderView.this)) {
                // Right-to-left: a rightward fling (positive velocity) returns the header (2), and
                // any other sends it off screen (3).
                SwipeableHeaderView.this.flingResult = true != (velocityX > 0.0f) ? 3 : 2;
                return false;
            }
            // Left-to-right: a leftward fling, with velocityX below zero, returns it (2); a zero
            // or rightward one gives 3.
            SwipeableHeaderView.this.flingResult = true != (velocityX < 0.0f) ? 3 : 2;
            return false;
        }
    }

    /**
     * Stores the animator that a later DOWN or POINTER_DOWN cancels to catch the header
     * mid-settle.
     */
    public static void setSettleAnimator(SwipeableHeaderView swipeableHeaderView, Animator animator) {
        swipeableHeaderView.settleAnimator = animator;
    }

    /**
     * Sets flingResult from outside the instance; values follow the field's 1, 2 and 3 meanings.
     */
    public static void setFlingResult(SwipeableHeaderView swipeableHeaderView, int flingResult) {
        swipeableHeaderView.flingResult = flingResult;
    }

    /**
     * Static route to isRtl, used by FlingListener.
     */
    public static boolean isLayoutRtl(SwipeableHeaderView swipeableHeaderView) {
        return swipeableHeaderView.isRtl();
    }
}
