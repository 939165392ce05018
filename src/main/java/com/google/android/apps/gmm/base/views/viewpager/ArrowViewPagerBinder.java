/*
 * Applies pager-related StandardProperty values from the binding layer onto an ArrowViewPager. For
 * each of seven pager properties, apply checks that the view is an ArrowViewPager and the value
 * has the expected type. When both checks pass, it forwards the value to a setter or assigns a
 * field and returns true. Any other combination falls through to false, which tells the caller the
 * property was not handled here. reset handles nothing and reports false for every key.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.BindingData;
import com.google.android.libraries.navigation.internal.binding.BoundView;
import com.google.android.libraries.navigation.internal.binding.PropertyApplier;
import com.google.android.libraries.navigation.internal.binding.PropertyKey;
import com.google.android.libraries.navigation.internal.props.StandardProperty;

import java.util.List;

import pagingsupport.PagerDecorator;

public final class ArrowViewPagerBinder implements PropertyApplier {

    @Override
    public final boolean apply(PropertyKey property, Object value, BoundView<?> context) {
        View view = context.view;
        // Keys from other property families are never handled here and end at the final return
        // false.
        if (property instanceof StandardProperty) {
            switch ((StandardProperty) property) {
                case PAGER_DATA:
                    if (view instanceof ArrowViewPager && (value instanceof BindingData)) {
                        ((ArrowViewPager) view).setData((BindingData) value, context);
                        return true;
                    }
                    break;
                // Any value, null included, is passed to setModel, so this case checks only the
                // view type.
                case PAGER_MODEL:
                    if (view instanceof ArrowViewPager) {
                        ((ArrowViewPager) view).setModel(value);
                        return true;
                    }
                    break;
                case PAGER_ITEMS:
                    if (view instanceof ArrowViewPager && (value instanceof List)) {
                        ((ArrowViewPager) view).setItems((List) value);
                        return true;
                    }
                    break;
                case PAGER_SCROLLABLE:
                    // The instanceof check also rejects a null Boolean, so the unboxing in
                    // setScrollable cannot throw.
                    if (view instanceof ArrowViewPager && (value instanceof Boolean)) {
                        ((ArrowViewPager) view).setScrollable((Boolean) value);
                        return true;
                    }
                    break;
                case PAGE_CALLBACK:
                    // Null is accepted and clears the callback; a value of any other type is
                    // rejected.
                    if (view instanceof ArrowViewPager && (value == null || (value instanceof ArrowViewPager.PageCallback))) {
                        ((ArrowViewPager) view).pageCallback = (ArrowViewPager.PageCallback) value;
                        return true;
                    }
                    break;
                case PAGER_DECORATOR:
                    // As with the callback, null clears the decorator.
                    if (view instanceof ArrowViewPager && (value == null || (value instanceof PagerDecorator))) {
                        ((ArrowViewPager) view).decorator = (PagerDecorator) value;
                        return true;
                    }
                    break;
                case VIEW_PAGER_FOCUSABLE:
                    if (view instanceof ArrowViewPager && (value instanceof Boolean)) {
                        ((ArrowViewPager) view).setViewPagerFocusable((Boolean) value);
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public final boolean reset(PropertyKey property, BoundView<?> context) {
        View view = context.view;
        // Nothing is undone on reset; returning false for every key reports that no property was
        // reset here.
        return false;
    }
}
