/*
 * Runs one of two actions on its r_2 owner, chosen by mode: 0 calls owner.a$1(), and every other
 * value calls r_2.e(owner).
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

public final class ResourceRunnable implements Runnable {
	
	public final int mode;

	private r_2 owner;

	public ResourceRunnable(r_2 resources, int i) {
		this.mode = i;
		this.owner = resources;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (mode) {
			case 0:
				owner.a$1();
				return;
			default:
				r_2.e(owner);
				return;
		}
	}
}
