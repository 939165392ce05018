/*
 * Each a() call asks source for a value, casts it to cj_2 and returns its g field, so the field is
 * read afresh every time rather than cached.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import com.google.android.libraries.navigation.internal.aab.cb;
import com.google.android.libraries.navigation.internal.ahd.cj_2;
import com.google.android.libraries.navigation.internal.ahh.a_2;

public final class DataFieldSupplier implements cb {

	private a_2 source;

	public DataFieldSupplier(a_2 source) {
		this.source = source;
	}

	@Override // com.google.android.libraries.navigation.internal.aab.cb
	public final Object a() {
		return ((cj_2) source.a()).g;
	}
}
