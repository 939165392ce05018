/*
 * Posts a driver event to the v1 Event/driverPost endpoint. DriverEventBody builds the JSON from
 * the form, and DriverEventHandler turns the reply into a DriverEventResponse.
 */
package com.telvaria.live.api.endpoints

import apicalls.callApi
import com.telvaria.live.models.event.DriverEventResponse
import jsonbody.jsonObjectBody

internal class SendDriverEventCall(
    private val api: TelvariaAuthApi,
    private val form: TelvariaAuthApi.DriverEventForm,
) {
    suspend fun execute(): DriverEventResponse =
        api.apiClient.callApi(
            url = "${api.v1}/Event/driverPost",
            buildBody = jsonObjectBody(DriverEventBody(form)),
            handler = DriverEventHandler(api),
        )
}
