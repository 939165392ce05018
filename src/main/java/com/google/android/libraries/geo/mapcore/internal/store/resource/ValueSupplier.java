/*
 * Each a() call asks the wrapped supplier for a qf.o_2 and returns its b().a(), so nothing is
 * cached.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import com.google.android.libraries.navigation.internal.aih.a_2;

public final class ValueSupplier implements a_2 {

	private a_2 supplier;

	@Override
	public final Object a() {
		return ((com.google.android.libraries.navigation.internal.qf.o_2) supplier.a()).b().a();
	}

	public ValueSupplier(a_2 supplier) {
		this.supplier = supplier;
	}
}
