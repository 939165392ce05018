package com.telvaria.live.models.auth

import com.telvaria.live.api.manager.ISO8601UTCDateFormat
import java.time.Instant
import ph.q_2

/**
 * Only driver is nullable. Both expiries are Instants read through ISO8601UTCDateFormat, so
 * comparing them needs no time zone.
 */
data class AuthResponse(
    @q_2(name = "Id")
    val id: String,
    @q_2(name = "Email")
    val email: String,
    @q_2(name = "UserToken")
    val userToken: String,
    @q_2(name = "UserTokenExpires")
    @ISO8601UTCDateFormat
    val userTokenExpiry: Instant,
    @q_2(name = "RefreshToken")
    val refreshToken: String,
    @q_2(name = "RefreshTokenExpires")
    @ISO8601UTCDateFormat
    val refreshTokenExpiry: Instant,
    @q_2(name = "FullName")
    val fullName: String,
    @q_2(name = "Driver")
    val driver: DriverAuthentication?
)
