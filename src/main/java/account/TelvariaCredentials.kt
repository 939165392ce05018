/*
 * Value type pairing a user id and password with an optional AuthResponse.
 */
package account

import com.telvaria.live.models.auth.AuthResponse

data class TelvariaCredentials(
    val userId: String,
    val password: String,
    val authResponse: AuthResponse?
)
