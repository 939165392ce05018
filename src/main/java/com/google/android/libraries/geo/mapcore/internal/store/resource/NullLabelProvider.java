/*
 * Implements p_2 with fixed answers: a(float) ignores its argument, calls resources.a() and
 * returns 0, and a() returns null.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import com.google.android.libraries.navigation.internal.ig.p_2;

final class NullLabelProvider implements p_2 {
	private final r_2 resources;

	public NullLabelProvider(r_2 resources) {
		this.resources = resources;
	}

	@Override // com.google.android.libraries.navigation.internal.ig.p_2
	public final int a(float f) {
		resources.a();
		return 0;
	}

	@Override // com.google.android.libraries.navigation.internal.ig.p_2
	public final String a() {
		return null;
	}
}
