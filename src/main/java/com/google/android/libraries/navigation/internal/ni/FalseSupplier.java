/*
 * Supplier whose a() always returns Boolean.FALSE. One shared INSTANCE serves every caller.
 */
package com.google.android.libraries.navigation.internal.ni;

import com.google.android.libraries.navigation.internal.aab.cb;

public final class FalseSupplier implements cb {

  public static final FalseSupplier INSTANCE = new FalseSupplier(0);

  private FalseSupplier() {
  }

  public FalseSupplier(int unused) {
  }

  @Override
  public final Object a() {
    return Boolean.FALSE;
  }
}
