/*
 * Declares the asynchronous authentication and session calls, each returning a Promise. They cover
 * sign-in, verification and multifactor codes, password reset and change, notification
 * registration, the fleet token, going online or offline with a device location, logout and
 * account deletion.
 */
package com.telvaria.live.api.endpoints.interfaces

import android.location.Location

import com.elvivan.promisekt.Promise
import com.telvaria.live.models.FleetEngineTokenResponse
import com.telvaria.live.models.account.DeleteAccountResponse
import com.telvaria.live.models.auth.AuthResponse
import com.telvaria.live.models.auth.NewUserAuthResponse
import com.telvaria.live.models.auth.RegistrationRequest
import com.telvaria.live.models.event.DriverEventResponse

interface AuthApi {

    /**
     * rememberMe defaults to false when it is omitted.
     */
    fun authenticate(email: String, password: String, rememberMe: Boolean = false): Promise<AuthResponse>

    /**
     * Resolves to NewUserAuthResponse rather than AuthResponse, and its rememberMe has no default,
     * so callers must pass it.
     */
    fun authenticateWithoutErrorChecking(email: String, password: String, rememberMe: Boolean): Promise<NewUserAuthResponse>

    fun requestVerificationCode(id: String, contactDetails: String): Promise<Unit>

    /**
     * This overload takes separate phone, email and cc values where the one above takes a single
     * contactDetails string.
     */
    fun requestVerificationCode(id: String, phone: String, email: String, cc: String): Promise<Unit>

    fun verifyPhoneSmsCode(id: String, smsCode: String): Promise<Unit>

    fun verifyVerificationCode(id: String, smsCode: String): Promise<Unit>

    fun requestMultifactorCode(email: String): Promise<Unit>

    fun verifyMultifactorCode(email: String, otp: String): Promise<Unit>

    fun resetPassword(username: String, validationCode: String, pass: String): Promise<Unit>

    fun changePassword(email: String, currentPassword: String, password: String): Promise<String>

    fun registerForNotifications(request: RegistrationRequest): Promise<Unit>

    fun getFleetToken(id: String): Promise<FleetEngineTokenResponse>

    /**
     * goOnline, goOffline and logout all resolve to DriverEventResponse; only the first two also
     * take a Location.
     */
    fun goOnline(id: String, location: Location): Promise<DriverEventResponse>

    fun goOffline(id: String, location: Location): Promise<DriverEventResponse>

    fun logout(id: String): Promise<DriverEventResponse>

    fun deleteAccount(id: String): Promise<DeleteAccountResponse>
}
