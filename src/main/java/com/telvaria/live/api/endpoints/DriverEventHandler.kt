/*
 * Turns a driver event response into a DriverEventResponse by reading its "Result" field with a
 * Moshi adapter from the API's shared Moshi instance.
 */
package com.telvaria.live.api.endpoints

import com.telvaria.live.models.event.DriverEventResponse
import json.JsonResponse
import jsonadapters.callChecked

internal class DriverEventHandler(
    private val api: TelvariaAuthApi,
) : (JsonResponse) -> DriverEventResponse {
    override fun invoke(json: JsonResponse): DriverEventResponse =
        json.get("Result").callChecked(api.moshi.adapter(DriverEventResponse::class.java))
}
