/*
 * Applies and resets binding properties for one of two view kinds, chosen by the kind value given
 * at construction. A kind of 1 selects the WebImageView image properties, and any other value
 * selects the SwipeableHeaderView swipe properties. For images, a null source or request clears
 * the view, and so does a reset of either property. Clearing resets the view's state, releases the
 * current bitmap through the image loader when one is shown, and drops the hardware callback. For
 * the header, apply writes the swipe flag or animation duration straight into the view's fields,
 * and reset handles nothing.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.libraries.geo.navcore.ui.header.views.SwipeableHeaderView;
import com.google.android.libraries.navigation.internal.binding.BoundView;
import com.google.android.libraries.navigation.internal.binding.PropertyApplier;
import com.google.android.libraries.navigation.internal.binding.PropertyKey;
import com.google.android.libraries.navigation.internal.imagebinding.WebImageRequest;
import com.google.android.libraries.navigation.internal.imagebinding.WebImageSource;
import com.google.android.libraries.navigation.internal.props.StandardProperty;

public final class ViewPropertyBinder implements PropertyApplier {

    /**
     * Selects the branch in both apply and reset; only 1 is special-cased, so values such as 0 or
     * 2 behave the same.
     */
    public final int kind;

    public ViewPropertyBinder(int i) {
        this.kind = i;
    }

    @Override
    public final boolean apply(PropertyKey property, Object value, BoundView<?> context) {
        int i = this.kind;
        switch (i) {
            case 1:
                Object object2 = context.view;
                // A key outside StandardProperty, or a view or value of the wrong type, reaches
                // the return false at the end of this branch.
                if (property instanceof StandardProperty) {
                    switch ((StandardProperty) property) {
                        case WEB_IMAGE:
                            if (object2 instanceof WebImageView && (value == null || (value instanceof WebImageSource))) {
                                WebImageView webImageView = (WebImageView) object2;
                                WebImageSource source = (WebImageSource) value;
                                if (source == null) {
                                    webImageView.resetState();
                                    // The loader is asked to release only when a bitmap is
                                    // present, so clearing an empty view skips that call.
                                    if (webImageView.getCurrentBitmap() != null) {
                                        webImageView.imageLoader.release(webImageView);
                                    }
                                    webImageView.hardwareCallback = null;
                                    return true;
                                } else {
                                    webImageView.getClass();
                                    // A non-null source configures the view itself through
                                    // applyTo.
                                    source.applyTo(webImageView);
                                    return true;
                                }
                            }
                            break;
                        case WEB_IMAGE_REQUEST:
                            // A null request clears the view exactly as for WEB_IMAGE.
                            if (object2 instanceof WebImageView && (value == null || (value instanceof WebImageRequest))) {
                                WebImageView webImageView2 = (WebImageView) object2;
                                WebImageRequest request = (WebImageRequest) value;
                                if (request == null) {
                                    webImageView2.resetState();
                                    if (webImageView2.getCurrentBitmap() != null) {
                                        webImageView2.imageLoader.release(webImageView2);
                                    }
                                    webImageView2.hardwareCallback = null;
                                    return true;
                                } else {
                                    webImageView2.getContext();
                                    throw new NoSuchMethodError();
                                }
                            }
                            break;
                    }
                }
                return false;
            default:
                Object object3 = context.view;
                if (property instanceof StandardProperty) {
                    switch ((StandardProperty) property) {
                        case SWIPE_ENABLED:
                            // The value is unboxed only after the instanceof check, which also
                            // turns away null.
                            if (object3 instanceof SwipeableHeaderView && (value instanceof Boolean)) {
                                ((SwipeableHeaderView) object3).swipeEnabled = (Boolean) value;
                                return true;
                            }
                            break;
                        case SWIPE_DURATION:
                            // Only a Long is accepted: an Integer 300 fails the check, and the
                            // method returns false without changing the duration.
                            if (object3 instanceof SwipeableHeaderView && (value instanceof Long)) {
                                ((SwipeableHeaderView) object3).animationDuration = (Long) value;
                                return true;
                            }
                            break;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean reset(PropertyKey property, BoundView<?> context) {
        switch (this.kind) {
            case 1:
                Object view2 = context.view;
                if (property instanceof StandardProperty) {
                    switch ((StandardProperty) property) {
                        // Resetting either image property clears the view the same way as applying
                        // null, and reports success.
                        case WEB_IMAGE:
                            if (view2 instanceof WebImageView) {
                                    WebImageView webImageView2 = (WebImageView) view2;
                                    webImageView2.resetState();
                                    if (webImageView2.getCurrentBitmap() != null) {
                                        webImageView2.imageLoader.release(webImageView2);
                                    }
                                    webImageView2.hardwareCallback = null;
                                    return true;
                            }
                            break;
                        case WEB_IMAGE_REQUEST:
                            if (view2 instanceof WebImageView) {
                                    WebImageView webImageView = (WebImageView) view2;
                                    webImageView.resetState();
                                    if (webImageView.getCurrentBitmap() != null) {
                                        webImageView.imageLoader.release(webImageView);
                                    }
                                    webImageView.hardwareCallback = null;
                                    return true;
                            }
                            break;
                    }
                }
                return false;
            // Swipe properties are not reset; the header keeps whatever values were last applied.
            default:
                Object view = context.view;
                return false;
        }
    }
}
