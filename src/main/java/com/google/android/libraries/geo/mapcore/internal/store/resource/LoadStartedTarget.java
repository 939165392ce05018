/*
 * An ImageView target that, after its superclass handles onLoadStarted, calls a() on the stored
 * listener, so that call runs each time a load starts on this view.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import q5.d_2;

import w8.f_2;

final class LoadStartedTarget extends d_2 {
  private final f_2 listener;

  public LoadStartedTarget(ImageView imageView, f_2 bitmapTarget) {
    super(imageView);
    this.listener = bitmapTarget;
  }

  @Override
  public final void onLoadStarted(Drawable drawable) {
    super.onLoadStarted(drawable);
    this.listener.a();
  }
}
