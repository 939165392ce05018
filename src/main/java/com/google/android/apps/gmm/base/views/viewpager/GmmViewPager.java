/*
 * Extends BaseViewPager so that swipes can be switched off, positions pass through a
 * GmmPagerAdapterWrapper, and page-selection listeners are kept in this class rather than in the
 * base pager. setAdapter wraps the supplied adapter and hands the wrapper to the base class.
 * getCurrentItem and setCurrentItem translate positions through that same wrapper.
 * dispatchPageSelected sends a new position to the single listener and to the listener list, then
 * may send an accessibility event. selectionDispatchEnabled is cleared around programmatic
 * selection and RTL refreshes, so that event is skipped during them.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.navigation.internal.accessibility.AccessibilityEvents;
import com.google.android.libraries.navigation.internal.layoutdirection.LayoutDirections;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import paging.BaseViewPager;
import pagingsupport.GmmPageSelectionListener;
import pagingsupport.GmmPagerAdapterWrapper;

// A view pager that supports disabling swipes.
public final class GmmViewPager extends BaseViewPager {

    public ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Last position passed through dispatchPageSelected; it starts at 0, so a first dispatch of
     * position 0 notifies nobody.
     */
    public int currentPosition;

    public PagerAdapter adapter;
    public GmmPagerAdapterWrapper adapterWrapper;
    public boolean swipeEnabled = true;
    public boolean smoothScrollEnabled = true;
    public final ArrayList<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>(1);
    public boolean rtl = false;
    public boolean sendAccessibilityEvents = true;
    /**
     * Cleared only while setCurrentItem or the RTL refresh runs; it gates the accessibility event
     * alone, not the listener calls.
     */
    public boolean selectionDispatchEnabled = true;

    public GmmViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered on the base class directly because this class's own addOnPageChangeListener
        // keeps listeners in pageChangeListeners instead.
        super.addOnPageChangeListener(new GmmPageSelectionListener(this));
    }

    public static void dispatchPageSelected(GmmViewPager pager, int position) {
        // Repeated positions are dropped, e.g. dispatching 2 twice notifies the listeners once.
        if (position != pager.currentPosition) {
            pager.currentPosition = position;
            ViewPager.OnPageChangeListener listener = pager.onPageChangeListener;
            if (listener != null) {
                listener.onPageSelected(position);
            }
            ArrayList<ViewPager.OnPageChangeListener> listeners = pager.pageChangeListeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                listeners.get(i).onPageSelected(position);
            }
            if (pager.sendAccessibilityEvents && pager.selectionDispatchEnabled) {
                // Announce the newly selected page to accessibility services.
                View child = pager.getChildAt(position);
                if (child != null) {
                    AccessibilityEvents.send(child, 8);
                }
            }
        }
    }

    @Override
    public final void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListeners.add(listener);
    }

    @Override
    public final boolean canScrollHorizontally(int direction) {
        // Reports no scrolling while the pager is hidden or swipes are disabled, whatever the base
        // pager could do.
        return isShown() && this.swipeEnabled && super.canScrollHorizontally(direction);
    }

    @Override
    public final PagerAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final int getCurrentItem() {
        return toAdapterPosition(super.getCurrentItem());
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.swipeEnabled) {
            // Exceptions of these types from the base handler are swallowed, and the event is
            // reported as not intercepted.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        boolean isRtl = LayoutDirections.isRtl(this);
        // Only a real direction change triggers the wrapper refresh.
        if (isRtl != this.rtl) {
            this.rtl = isRtl;
            GmmPagerAdapterWrapper wrapper = this.adapterWrapper;
            if (wrapper != null) {
                this.selectionDispatchEnabled = false;
                wrapper.notifyChanged(1);
                this.selectionDispatchEnabled = true;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (this.swipeEnabled) {
            try {
                // As in onInterceptTouchEvent, any of the listed exception types ends handling
                // with false.
                return super.onTouchEvent(ev);
            } catch (IllegalArgumentException | IndexOutOfBoundsException | NullPointerException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setAdapter(PagerAdapter adapter) {
        GmmPagerAdapterWrapper wrapper = this.adapterWrapper;
        // The old wrapper is detached from its adapter and from this pager before a new one is
        // made, so the old adapter no longer notifies it.
        if (wrapper != null) {
            wrapper.adapter.unregisterDataSetObserver(wrapper.observer);
            wrapper.pager = null;
            wrapper.observer = null;
            this.adapterWrapper = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            this.adapterWrapper = new GmmPagerAdapterWrapper(this, adapter);
        }
        // A null adapter leaves adapterWrapper null, so the base class receives null.
        super.setAdapter(this.adapterWrapper);
    }

    @Override
    public final void setCurrentItem(int item) {
        this.selectionDispatchEnabled = false;
        if (this.smoothScrollEnabled) {
            super.setCurrentItem(toAdapterPosition(item));
        } else {
            super.setCurrentItem(toAdapterPosition(item), false);
        }
        this.selectionDispatchEnabled = true;
    }

    @Override
    public final void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    @Override
    public final void setCurrentItem(int item, boolean smoothScroll) {
        this.selectionDispatchEnabled = false;
        super.setCurrentItem(toAdapterPosition(item), smoothScroll);
        this.selectionDispatchEnabled = true;
    }

    @Override
    public final void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListeners.remove(listener);
    }

    public final int toAdapterPosition(int item) {
        GmmPagerAdapterWrapper wrapper = this.adapterWrapper;
        // Without a wrapper, positions pass through unchanged.
        return wrapper != null ? wrapper.mapPosition(item) : item;
    }
}
