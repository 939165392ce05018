/*
 * Writes the driver id, email, phone number and a phone-update flag into a JSON request body for a
 * verification code request.
 */
package com.telvaria.live.api.endpoints

import json.JsonObjectBuilder

internal class RequestVerificationCodeFormBody(
    private val driverId: String,
    private val email: String,
    private val phone: String,
    private val phoneUpdate: String,
) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        with(builder) {
            content.putString("driverid", driverId)
            content.putString("emailid", email)
            content.putString("mobile", phone)
            // The update flag is kept as a String, so it goes into the JSON as text, not as a
            // boolean.
            content.putString("IsMobileUpdate", phoneUpdate)
        }
    }
}
