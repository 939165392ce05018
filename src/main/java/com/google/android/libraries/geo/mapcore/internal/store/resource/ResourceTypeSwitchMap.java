/*
 * Table indexed by x4.a_2 ordinal that maps ordinals 1, 4, 2 and 3 to switch cases 1 to 4 in that
 * order; every other ordinal maps to 0.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import x4.a_2;

final class ResourceTypeSwitchMap {
	public static final int[] $SwitchMap$x4$a_2 = new int[a_2.values().length];

	static {
		try {
			$SwitchMap$x4$a_2[1] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$x4$a_2[4] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$x4$a_2[2] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$x4$a_2[3] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
