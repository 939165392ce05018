/*
 * Writes the driver id and SMS code into a JSON request body, under the same keys as
 * VerifyPhoneSmsCodeBody.
 */
package com.telvaria.live.api.endpoints

import json.JsonObjectBuilder

internal class VerifyVerificationCodeBody(
    private val driverId: String,
    private val smsCode: String,
) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        with(builder) {
            content.putString("driverid", driverId)
            content.putString("smscode", smsCode)
        }
    }
}
