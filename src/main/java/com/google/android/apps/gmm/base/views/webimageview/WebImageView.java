package com.google.android.apps.gmm.base.views.webimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.gmm.base.views.viewpager.ViewPropertyBinder;
import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.libraries.navigation.internal.imagebinding.WebImageSource;
import com.google.android.libraries.navigation.internal.pj.by;
import com.google.android.libraries.navigation.internal.pj.cb;
import com.google.android.libraries.navigation.internal.pn.m_2;
import com.google.android.libraries.navigation.internal.pn.y_2;
import com.google.android.libraries.navigation.internal.sl.g_2;

/**
 * {@link BaseWebImageView} used by the Google Maps client, with helpers to describe it and bind a
 * web image to it.
 */
public final class WebImageView extends BaseWebImageView {

  /** Binder passed along with the WEB_IMAGE binding created by {@link #webImageBinding}. */
  public static final ViewPropertyBinder PROPERTY_BINDER = new ViewPropertyBinder(1);

  /**
   * The third constructor argument comes from a lookup keyed on g_2.class, so callers supply only
   * the context and attributes.
   */
  public WebImageView(Context context, AttributeSet webImageViewAttrs) {
    super(context, webImageViewAttrs,
        com.google.android.libraries.navigation.internal.ir.b_2.a(g_2.class).o());
    }

  /** Describes a {@link WebImageView} with the given properties. */
  @SafeVarargs
  public static com.google.android.libraries.navigation.internal.pn.d_2 viewOf(m_2... properties) {
    return new com.google.android.libraries.navigation.internal.pn.d_2<>(WebImageView.class, properties);
  }

  /** Returns a WEB_IMAGE binding for the given source. */
  public static y_2 webImageBinding(WebImageSource source) {
    // Every binding made here shares the single PROPERTY_BINDER instance.
    return cb.a(com.google.android.libraries.navigation.internal.props.StandardProperty.WEB_IMAGE, source, PROPERTY_BINDER);
  }

  // Warn early if anyone tries to set alpha directly on this view as it will interact badly
  // with placeholder behavior.
  @Override
  public void setAlpha(int alpha) {
    // The check depends on by.b; when it is false, alpha goes to the parent class unchanged.
    if (by.b) {
      throw new IllegalArgumentException(
          "Don't use alpha directly with BaseWebImageView as this can show a ghost of the "
          + "placeholder image when the real image loads. Instead use alpha on a parent view. "
          + "See b/31384619");
    }
    super.setAlpha(alpha);
  }
}
