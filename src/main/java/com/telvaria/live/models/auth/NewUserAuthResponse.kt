/*
 * Moshi model with the identity fields of AuthResponse but without any tokens or expiry times.
 */
package com.telvaria.live.models.auth

import com.squareup.moshi.Json

data class NewUserAuthResponse(
        @Json(name = "Id")
        val id: String,
        @Json(name = "Email")
        val email: String,
        @Json(name = "FullName")
        val fullName: String,
        @Json(name = "Driver")
        val driver: DriverAuthentication?
)
