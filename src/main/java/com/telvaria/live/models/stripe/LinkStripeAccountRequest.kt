/*
 * Bundles a driver id, account token, date of birth and address, which Moshi writes under
 * capitalized keys.
 */
package com.telvaria.live.models.stripe

import com.squareup.moshi.Json

/**
 * All fields are non-null, so callers must pass address2 even when empty; dob's format is not
 * checked here.
 */
data class LinkStripeAccountRequest(
    @Json(name = "DriverId") val driverId : Int,
    @Json(name = "AccounToken") val accountToken : String,
    @Json(name = "DateOfBirth") val dob : String,
    @Json(name = "AddressLine1") val address1 : String,
    @Json(name = "AddressLine2") val address2 : String,
    @Json(name = "City") val city : String,
    @Json(name = "State") val state : String,
    @Json(name = "Zip") val postalCode : String,
)
