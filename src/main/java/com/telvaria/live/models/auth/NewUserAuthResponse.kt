package com.telvaria.live.models.auth

import ph.q_2

/**
 * Same identity fields as AuthResponse, but with no tokens or expiry times.
 */
data class NewUserAuthResponse(
        @q_2(name = "Id")
        val id: String,
        @q_2(name = "Email")
        val email: String,
        @q_2(name = "FullName")
        val fullName: String,
        @q_2(name = "Driver")
        val driver: DriverAuthentication?
)
