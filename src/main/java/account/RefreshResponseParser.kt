/*
 * Turns a token-refresh reply into the AuthResponse that AccountManager stores in its credentials,
 * reading every field from the "Result" object.
 */
package account

import com.telvaria.live.models.auth.AuthResponse
import com.telvaria.live.models.auth.DriverAuthentication
import json.JsonObject
import java.time.Instant

object RefreshResponseParser : (JsonObject) -> AuthResponse {

    override fun invoke(json: JsonObject): AuthResponse {
        val result = json["Result"]
        return AuthResponse(
            result["Id"].value,
            result["Email"].value,
            result["UserToken"].value,
            Instant.parse(result["UserTokenExpires"].value),
            result["RefreshToken"].value,
            Instant.parse(result["RefreshTokenExpires"].value),
            result["FullName"].value,
            result["Driver"].getOrNull()?.let { driver ->
                DriverAuthentication(
                    driver["DriverId"].intValue,
                    driver["MobileNo"].valueOrNull,
                )
            },
        )
    }
}
