/*
 * Each a() call builds a new ig.l_2 from 64, the RESOURCE_MANAGER_RESOURCE kind and the e that
 * source returns at that moment, so nothing is cached between calls.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import com.google.android.libraries.navigation.internal.aab.cb;
import com.google.android.libraries.navigation.internal.ahh.a_2;
import com.google.android.libraries.navigation.internal.ig.e;

final class ResourceManagerFactory implements cb {

	private final a_2 source;

	public ResourceManagerFactory(a_2 source) {
		this.source = source;
	}

	@Override // com.google.android.libraries.navigation.internal.aab.cb
	public final Object a() {
		return new com.google.android.libraries.navigation.internal.ig.l_2<>(64,
				com.google.android.libraries.navigation.internal.ig.l_2.b_2.RESOURCE_MANAGER_RESOURCE, (e) source.a());
	}
}
