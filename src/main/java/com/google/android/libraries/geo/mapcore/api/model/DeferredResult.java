/*
 * Abstract result of type T: subclasses supply dispatch and an ae_2 typed over ab_2 and T.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.ael.ab_2;
import com.google.android.libraries.navigation.internal.afw.ae_2;

public abstract class DeferredResult<T> {
  public abstract void dispatch();

  public abstract ae_2<ab_2, T> getFuture();
}
