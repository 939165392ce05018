/*
 * Plain class, not a data class, holding an optional driver id and mobile number that Moshi reads.
 */
package com.telvaria.live.models.auth

import com.squareup.moshi.Json

class DriverAuthentication (
    @Json(name = "DriverId") val driverId: Int?,
    @Json(name = "MobileNo") val mobileNo: String?
)
