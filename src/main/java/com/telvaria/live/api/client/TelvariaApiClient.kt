/*
 * Fits the shared REST client to this backend. buildRequest adds auth and device headers and may
 * suspend while the token provider checks the token. verifyResponse reads the status fields from
 * the parsed JSON and either returns or throws a typed TelvariaApiError.
 */
package com.telvaria.live.api.client

import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.service.ServiceResponseError
import com.telvaria.live.models.service.ServiceResponseKeyMessage
import restclient.ApiClient
import json.JsonValue
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class TelvariaApiClient(
    httpClient: OkHttpClient,
    baseUrl: String,
    private val tokenProvider: TokenProvider,
) : ApiClient(baseUrl = baseUrl, httpClient = httpClient) {

    override suspend fun buildRequest(builder: Request.Builder): Request {
        // The user token header is added only when a token exists. tokenInfo is read again after
        // the validity check, and the !! throws if that check left it null.
        if (tokenProvider.tokenInfo != null) {
            tokenProvider.checkAuthTokenValidity()
            builder.addHeader("UserToken", tokenProvider.tokenInfo!!.userToken)
        }
        builder.apply {
            addHeader("AppToken", "YOUR_APP_TOKEN")
            val driverSession = AppProxy.getInstance().driverSessionManager
            addHeader("deviceId", driverSession.deviceId.value)
        }
        return super.buildRequest(builder)
    }

    override fun verifyResponse(response: Response, json: JsonValue) {
        // The PascalCase field wins. The snake_case field is read only when the first is missing
        // or not an int, and the same rule applies to the status flag.
        val statusCode = json["StatusCode"].asIntOrNull() ?: json["status_code"].asInt()
        val status = json["Status"].asBooleanOrNull() ?: json["status"].asBoolean()

        // Only an HTTP success with a true status passes. An HTTP success with a false status is a
        // service error, decoded below.
        if (response.isSuccessful && status) return

        if (response.isSuccessful) {
            // A missing or non-array KeyMessage gives null, not an empty list, which decides the
            // branch taken below.
            val keyMessages = json["KeyMessage"].asArrayOrNull()?.map {
                ServiceResponseKeyMessage(
                    code = it["Code"].asStringOrNull(),
                    message = it["Message"].asStringOrNull(),
                    parameter = it["Parameter"].asStringOrNull()
                )
            }
            // Errors takes priority over errors. If neither is present, the list is null.
            val errors = when {
                !json["Errors"].isMissing() -> {
                    json["Errors"]
                }

                !json["errors"].isMissing() -> {
                    json["errors"]
                }

                else -> null
            }?.asArrayOrNull()?.map {
                ServiceResponseError(
                    code = it["Code"].asString(),
                    message = it["Message"].asStringOrNull(),
                    key = it["Key"].asString()
                )
            }

            val message = json["Message"].asStringOrNull() ?: json["message"].asStringOrNull()
            // The code is taken from the first key message, then the first error, then the
            // top-level message. For example, an empty KeyMessage array with Errors [{Code: X}]
            // yields code X. The message falls back in the same order.
            val error = if (keyMessages != null) {
                val firstError = keyMessages.firstOrNull()
                (firstError?.code ?: errors?.firstOrNull()?.code ?: message.orEmpty()).toTelvariaServiceError(
                    message = firstError?.message ?: errors?.firstOrNull()?.message
                    ?: message.orEmpty()
                )
            } else if (errors != null) {
                val firstError = errors.firstOrNull()
                (firstError?.code ?: message.orEmpty()).toTelvariaServiceError(
                    message = firstError?.message ?: message.orEmpty()
                )
            } else if (message != null) {
                message.toTelvariaServiceError(message = message)
            } else {
                null
            }
            // This generic error, carrying the status code and the raw JSON, is thrown only when
            // there are no key messages, no error list and no message.
            throw error ?: TelvariaApiError.Response(statusCode, json, message.orEmpty())
        } else {
            // This mapping uses the status code from the JSON body, not response.code. The 401
            // case is the error that invalidTokenInterceptor matches.
            throw when (statusCode) {
                400 -> {
                    TelvariaApiError.BadRequest(statusCode = statusCode, "Bad Request")
                }

                401 -> {
                    TelvariaApiError.Unauthorized(statusCode = statusCode, "Unauthorized")
                }

                408 -> {
                    TelvariaApiError.NetworkTimeout("Network Timeout")
                }

                429 -> {
                    TelvariaApiError.TooManyRequests(statusCode = statusCode, "Too many requests")
                }

                500, 502, 503, 504 -> {
                    TelvariaApiError.ServerError("Internal Server Error")
                }

                else -> {
                    TelvariaApiError.Generic(statusCode = statusCode, "Generic Error")
                }
            }
        }
    }
}
