/*
 * Writes the driver id and mobile number into a JSON request body, under the lowercase keys
 * driverid and mobile.
 */
package com.telvaria.live.api.endpoints

import json.JsonObjectBuilder

internal class RequestVerificationCodeBody(
    private val driverId: String,
    private val mobileNo: String,
) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        with(builder) {
            content.putString("driverid", driverId)
            content.putString("mobile", mobileNo)
        }
    }
}
