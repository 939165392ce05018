/*
 * Moshi model of a response holding only the driver request id, read from "DriverRequestId".
 */
package com.telvaria.live.models.account

import com.squareup.moshi.Json

data class DeleteAccountResponse (
    @Json(name = "DriverRequestId")
    val driverRequestId: Long
)
