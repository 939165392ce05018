/*
 * Implements AuthApi over the backend's JSON endpoints. Each public method returns a Promise built
 * by buildPromise around a suspend request, and each path begins with the v1 prefix. Login,
 * verification codes, multifactor codes and password reset are sent as is. Password change,
 * notification registration, Fleet Engine token, driver events and account deletion run inside
 * withInterceptor(invalidTokenInterceptor). Response handlers usually read the "Result" node and
 * convert it with a Moshi adapter for the expected model.
 */
package com.telvaria.live.api.endpoints

import android.location.Location
import apicalls.callApi
import com.elvivan.promisekt.Promise
import com.squareup.moshi.Moshi
import com.telvaria.live.api.client.invalidTokenInterceptor
import com.telvaria.live.api.client.withInterceptor
import com.telvaria.live.api.endpoints.interfaces.AuthApi
import com.telvaria.live.api.manager.TelvariaServiceApiVersion
import com.telvaria.live.api.utils.buildPromise
import com.telvaria.live.models.FleetEngineTokenResponse
import com.telvaria.live.models.account.DeleteAccountResponse
import com.telvaria.live.models.auth.AuthResponse
import com.telvaria.live.models.auth.NewUserAuthResponse
import com.telvaria.live.models.auth.RegistrationRequest
import com.telvaria.live.models.event.DriverEventResponse
import java.time.Instant
import jsonadapters.to
import jsonbody.jsonObjectBody
import requests.fetch
import restclient.ApiClient

/**
 * The driver's session with the backend: log in, codes, passwords, online status, logout and
 * account deletion. Calls that need a logged-in driver wait on invalidTokenInterceptor like the
 * other APIs.
 */
class TelvariaAuthApi(
    internal val apiClient: ApiClient,
    internal val moshi: Moshi,
) : AuthApi {
    /**
     * Prefix of each request path in this class.
     */
    internal val v1 = TelvariaServiceApiVersion.V1.value

    /** A driver event posted to Event/driverPost: going online, offline or logging out. */
    data class DriverEventForm(
        val eventName: String,
        val driverId: String,
        val eventDateTime: Instant,
        val latitude: Double?,
        val longitude: Double?,
    )

    /**
     * Filled by resetPassword: username becomes email, validationCode becomes otp, and pass
     * becomes password.
     */
    data class ForgotPasswordForm(val email: String, val otp: String, val password: String)

    override fun authenticate(email: String, password: String, rememberMe: Boolean): Promise<AuthResponse> = buildPromise {
        /**
         * The "Result" node is converted to AuthResponse through a Moshi adapter.
         */
        login(email, password, rememberMe) { it["Result"].to(moshi.adapter(AuthResponse::class.java)) }
    }

    override fun authenticateWithoutErrorChecking(email: String, password: String, rememberMe: Boolean): Promise<NewUserAuthResponse> =
        buildPromise {
            // Sends the same login body as authenticate, through uncheckedClient, and reads
            // "Result" as NewUserAuthResponse.
            login(email, password, rememberMe, uncheckedClient) { it["Result"].to(moshi.adapter(NewUserAuthResponse::class.java)) }
        }

    /**
     * apiClient's requests with only their HTTP status checked: a registration that is not complete
     * is refused with its driver in the Result.
     */
    private val uncheckedClient by lazy {
        // Shares apiClient's baseUrl and httpClient, and delegates buildRequest to apiClient, so
        // requests are built just as apiClient builds them. The client is created on the first
        // unchecked login.
        object : ApiClient(apiClient.baseUrl, apiClient.httpClient) {
            override suspend fun buildRequest(builder: okhttp3.Request.Builder): okhttp3.Request = apiClient.buildRequest(builder)
        }
    }

    /**
     * Shared by both authenticate calls. client defaults to apiClient, and handler receives the
     * parsed response node.
     */
    private suspend fun <T> login(email: String, password: String, rememberMe: Boolean, client: ApiClient = apiClient, handler: (jsonapi.JsonNode) -> T): T =
        client.callApi(
            url = "$v1/auth2/driver/login",
            buildBody = jsonObjectBody {
                put("email", email)
                put("password", password)
                put("rememberMe", rememberMe)
            },
            handler = handler,
        )

    override fun requestVerificationCode(id: String, contactDetails: String): Promise<Unit> = buildPromise {
        apiClient.callApi("$v1/Driver/SendVerificationCode", jsonObjectBody(RequestVerificationCodeBody(id, contactDetails)), RequestVerificationCodeHandler)
    }

    override fun requestVerificationCode(id: String, phone: String, email: String, cc: String): Promise<Unit> = buildPromise {
        // RequestVerificationCodeFormBody takes email before phone, while this method's parameters
        // list phone first.
        apiClient.callApi(
            "$v1/Driver/SendVerificationCode",
            jsonObjectBody(RequestVerificationCodeFormBody(id, email, phone, cc)),
            RequestVerificationCodeFormHandler,
        )
    }

    override fun verifyPhoneSmsCode(id: String, smsCode: String): Promise<Unit> = buildPromise {
        apiClient.callApi("$v1/Driver/VerifyPhoneSmsCode", jsonObjectBody(VerifyPhoneSmsCodeBody(id, smsCode)), VerifyPhoneSmsCodeHandler)
    }

    override fun verifyVerificationCode(id: String, smsCode: String): Promise<Unit> = buildPromise {
        apiClient.callApi("$v1/auth2/driver/verifycode", jsonObjectBody(VerifyVerificationCodeBody(id, smsCode)), VerifyVerificationCodeHandler)
    }

    override fun requestMultifactorCode(email: String): Promise<Unit> = buildPromise {
        // The handler ignores the response, so the Promise only signals completion or failure.
        apiClient.callApi("$v1/auth2/driver/mfa/request", jsonObjectBody { put("email", email) }) {}
    }

    override fun verifyMultifactorCode(email: String, otp: String): Promise<Unit> = buildPromise {
        apiClient.callApi("$v1/auth2/driver/mfa/verify", jsonObjectBody {
            put("email", email)
            put("otp", otp)
        }) {}
    }

    override fun resetPassword(username: String, validationCode: String, pass: String): Promise<Unit> = buildPromise {
        apiClient.callApi(
            "$v1/auth2/driver/resetpassword",
            jsonObjectBody(ForgotPasswordBody(ForgotPasswordForm(username, validationCode, pass))),
            ForgotPasswordHandler,
        )
    }

    /**
     * Resolves with the "Result" node as a string.
     */
    override fun changePassword(email: String, currentPassword: String, password: String): Promise<String> = buildPromise {
        withInterceptor(invalidTokenInterceptor) {
            apiClient.callApi("$v1/auth2/driver/changepassword", jsonObjectBody {
                put("email", email)
                put("currentPassword", currentPassword)
                put("password", password)
            }) { it["Result"].asString() }
        }
    }

    override fun registerForNotifications(request: RegistrationRequest): Promise<Unit> = buildPromise {
        withInterceptor(invalidTokenInterceptor) {
            RegisterForNotificationsCall(this, request).execute()
        }
    }

    override fun getFleetToken(id: String): Promise<FleetEngineTokenResponse> = buildPromise {
        withInterceptor(invalidTokenInterceptor) {
            // The driver id is part of the path, not the body.
            fetch(apiClient, "$v1/Driver/GetFleetEngineToken/$id") {
                it["Result"].to(moshi.adapter(FleetEngineTokenResponse::class.java))
            }
        }
    }

    override fun goOnline(id: String, location: Location): Promise<DriverEventResponse> =
        driverEvent(DriverEventForm("online", id, Instant.now(), location.latitude, location.longitude))

    override fun goOffline(id: String, location: Location): Promise<DriverEventResponse> =
        driverEvent(DriverEventForm("offline", id, Instant.now(), location.latitude, location.longitude))

    override fun logout(id: String): Promise<DriverEventResponse> =
        driverEvent(DriverEventForm("logout", id, Instant.now(), null, null))

    /**
     * Shared by goOnline, goOffline and logout, so each driver event goes through the token
     * interceptor.
     */
    private fun driverEvent(form: DriverEventForm): Promise<DriverEventResponse> = buildPromise {
        withInterceptor(invalidTokenInterceptor) {
            SendDriverEventCall(this, form).execute()
        }
    }

    override fun deleteAccount(id: String): Promise<DeleteAccountResponse> = buildPromise {
        withInterceptor(invalidTokenInterceptor) {
            // Posts an empty JSON object; the driver id is carried in the path.
            apiClient.callApi("$v1/Driver/DeleteAccount/$id", jsonObjectBody {}) {
                it["Result"].to(moshi.adapter(DeleteAccountResponse::class.java))
            }
        }
    }
}
