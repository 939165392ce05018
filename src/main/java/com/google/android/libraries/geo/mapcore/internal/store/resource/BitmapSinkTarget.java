/*
 * Takes a finished Bitmap through a() and hands it to the wrapped BitmapSink, storing it as the
 * sink's result via ArrayUtils.of and then finishing the sink.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.sink.BitmapSink;

import w8.f_2;

final class BitmapSinkTarget extends f_2 {
  private final BitmapSink sink;

  public BitmapSinkTarget(final BitmapSink sink) {
    super();
    this.sink = sink;
  }

  @Override
  public final void a(final Bitmap bitmap) {
    // Setting the result and finishing both happen under the sink's monitor, so code that locks
    // the same sink never sees one without the other.
    synchronized (this.sink) {
      final BitmapSink bitmapSink2 = this.sink;
      bitmapSink2.setResult(ArrayUtils.of(bitmap));
      final BitmapSink bitmapSink3 = this.sink;
      bitmapSink3.finish();
    }
  }
}
