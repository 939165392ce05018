/*
 * Fragment helpers for the fine-location permission: checking it, asking for it with a rationale,
 * and recording in private shared preferences whether the user denied it.
 */
@file:JvmName("LocationPermissionUtils")

package dashboard

import android.Manifest
import android.content.Context
import com.telvaria.app.mobile.prod.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import pub.devrel.easypermissions.EasyPermissions
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Formats dates as four-digit year, two-digit month and two-digit day joined by hyphens.
 */
internal val DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd")

internal fun DashboardFragment.hasLocationPermission(): Boolean {
    // Only fine location counts; having coarse location alone returns false.
    return EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
}

internal fun DashboardFragment.requestLocationPermission() {
    // The request code 1544 identifies this request when EasyPermissions reports the result.
    EasyPermissions.requestPermissions(
            this,
            getString(R.string.location_permission_rationale),
            1544,
            Manifest.permission.ACCESS_FINE_LOCATION
    )
}

internal fun DashboardFragment.saveLocationDenied(denied: Boolean) {
    val sharedPref = requireContext().getSharedPreferences(
            "TelvariaPreferences",  Context.MODE_PRIVATE)
    // The JSON setup of the preferences store is built, but the flag is written directly.
    val builder = Moshi.Builder()
    builder.add(KotlinJsonAdapterFactory())
    builder.add(Date::class.java, Rfc3339DateJsonAdapter())
    builder.build()
    // apply() updates the in-memory preferences at once and writes to disk in the background;
    // readers must use this file name and key.
    sharedPref.edit().putBoolean("KEY_LOCATION_PERMISSION_DENIED", denied).apply()
}
