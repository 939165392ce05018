package com.telvaria.live.api.client

import com.telvaria.live.models.auth.AuthResponse

interface TokenProvider {
    /**
     * Called by TelvariaApiClient before the user token header is read from tokenInfo.
     */
    suspend fun checkAuthTokenValidity()
    val tokenInfo: AuthResponse?
}
