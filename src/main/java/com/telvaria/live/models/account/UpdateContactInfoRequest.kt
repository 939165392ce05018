/*
 * Request body with type and email fields, plus driverId, which goes under the JSON name
 * "driverid".
 */
package com.telvaria.live.models.account

import com.squareup.moshi.Json

data class UpdateContactInfoRequest (
    val type:String,
    @Json(name = "driverid")
    val driverId:String,
    val email: String
)
