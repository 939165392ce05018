/*
 * Maps the response's "Result" string to a DriverStatus, matching without regard to case.
 */
package com.telvaria.live.api.endpoints

import app.json.JsonElement
import com.telvaria.live.api.endpoints.interfaces.DriverStatus

/**
 * The string is lowercased before the when, whose branches only hold lowercase literals; for
 * example "Available" becomes "available" and yields ONLINE.
 */
internal class DriverStatusParser(private val api: TelvariaAccountApi) :
    Function1<JsonElement, DriverStatus> {
    // "busy" and any unrecognised status count as offline
    override fun invoke(json: JsonElement): DriverStatus = json["Result"]
        .callChecked<String>(adapter = api.moshi.adapter(String::class.java))
        .lowercase().let { status ->
            when (status) {
                "available" -> DriverStatus.ONLINE
                "indeterminate" -> DriverStatus.INDETERMINATE
                "busy" -> DriverStatus.OFFLINE
                else -> DriverStatus.OFFLINE
            }
        }
}
