// Stand-in for the Navigation SDK's standard view properties (not served): the keys that the view
// binders (ArrowViewPagerBinder, ViewPropertyBinder) apply, the constants that the tree switches on,
// each named for the view member it sets (WEB_IMAGE is named so by WebImageView).
package com.google.android.libraries.navigation.internal.props;

import com.google.android.libraries.navigation.internal.binding.PropertyKey;

public enum StandardProperty implements PropertyKey {
    PAGER_DATA,
    PAGER_MODEL,
    PAGER_ITEMS,
    PAGER_SCROLLABLE,
    SWIPE_ENABLED,
    SWIPE_DURATION,
    PAGE_CALLBACK,
    PAGER_DECORATOR,
    VIEW_PAGER_FOCUSABLE,
    WEB_IMAGE,
    WEB_IMAGE_REQUEST
}
