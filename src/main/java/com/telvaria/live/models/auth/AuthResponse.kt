/*
 * Moshi model of an authentication response: user id, email and full name, a user token and
 * refresh token with their expiry times, and optional driver details.
 */
package com.telvaria.live.models.auth

import com.telvaria.live.api.manager.ISO8601UTCDateFormat
import java.time.Instant
import com.squareup.moshi.Json

/**
 * Both expiry fields are read into Instant through the ISO8601UTCDateFormat qualifier, so the
 * adapter registered for that qualifier decides which date format is accepted.
 */
data class AuthResponse(
    @Json(name = "Id")
    val id: String,
    @Json(name = "Email")
    val email: String,
    @Json(name = "UserToken")
    val userToken: String,
    @Json(name = "UserTokenExpires")
    @ISO8601UTCDateFormat
    val userTokenExpiry: Instant,
    @Json(name = "RefreshToken")
    val refreshToken: String,
    @Json(name = "RefreshTokenExpires")
    @ISO8601UTCDateFormat
    val refreshTokenExpiry: Instant,
    @Json(name = "FullName")
    val fullName: String,
    @Json(name = "Driver")
    val driver: DriverAuthentication?
)
