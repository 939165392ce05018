/*
 * Has no members; GnssStatusFieldMaskImpl takes one as its last constructor argument, and the
 * builder passes null.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

public final class GnssStatusFieldMaskExtras {
}
