/*
 * Play services' fused location client, under a name in this package.
 */
package location

import com.google.android.gms.location.FusedLocationProviderClient

typealias FusedLocationProvider = FusedLocationProviderClient
