/*
 * Turns page-change events from the base pager into state and callbacks on a single
 * ArrowViewPager. Scroll events keep the pager's userScrolling flag current. Each page selection
 * notifies the pager, reports layout details to its pageCallback when one is set, and then
 * refreshes focus.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.description.ViewDescription;
import com.google.android.libraries.navigation.internal.layout.LayoutInfo;
import com.google.android.libraries.navigation.internal.viewtags.ViewTags;

import paging.BaseViewPager;

public final class ArrowViewPagerListener extends BaseViewPager.SimplePageChangeListener {

    public final ArrowViewPager pager;

    public ArrowViewPagerListener(ArrowViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
        ArrowViewPager arrowViewPager = this.pager;
        // An offset of zero or less leaves the flag unchanged; only onPageScrollStateChanged
        // clears it.
        if (positionOffset > 0.0f) {
            arrowViewPager.userScrolling = true;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int scrollState) {
        ArrowViewPager arrowViewPager = this.pager;
        boolean z = true;
        // State 0 clears the flag and every other state sets it, e.g. state 1 gives true.
        if (scrollState == 0) {
            z = false;
        }
        arrowViewPager.userScrolling = z;
    }

    @Override
    public final void onPageSelected(int page) {
        ArrowViewPager.notifyPageChanged(this.pager, page);
        if (this.pager.pageCallback != null) {
            View view = this.pager.rootView;
            LayoutInfo layoutInfo;
            // Walk down the first children until a view carries both a description and layout info.
            while (true) {
                ViewDescription description = ViewTags.getViewDescription(view);
                layoutInfo = ViewTags.getLayoutInfo(view);
                if (description != null && layoutInfo != null) {
                    break;
                }
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    if (viewGroup.getChildCount() > 0) {
                        // Only the first child is followed, so a tagged view in any later sibling
                        // is never found.
                        view = viewGroup.getChildAt(0);
                        continue;
                    }
                }
                // The chain of first children ended without a view carrying both tags, so the
                // callback receives null layout info.
                layoutInfo = null;
                break;
            }
            ArrowViewPager arrowViewPager = this.pager;
            arrowViewPager.pageCallback.onPageInfo(
                    page, ArrowViewPager.getSelectionOffset(arrowViewPager), layoutInfo);
        }
        // Focus is refreshed on every selection, whether or not a callback is set.
        ArrowViewPager.refreshFocus(this.pager);
    }
}
