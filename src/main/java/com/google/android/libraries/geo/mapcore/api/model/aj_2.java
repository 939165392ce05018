/*
 * Abstract type exposing two MercatorPoint values and a list of Integer values.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import java.util.List;

abstract class aj_2 {
  public abstract MercatorPoint a();

  public abstract MercatorPoint b();

  public abstract List<Integer> c();

  public aj_2() {}
}
