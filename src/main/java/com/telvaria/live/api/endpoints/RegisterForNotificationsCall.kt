/*
 * Registers a device for notifications by posting to the v1 Device endpoint.
 * RegisterForNotificationsBody builds the JSON from the request, and
 * RegisterForNotificationsHandler receives the response.
 */
package com.telvaria.live.api.endpoints

import apicalls.callApi
import com.telvaria.live.models.auth.RegistrationRequest
import jsonbody.jsonObjectBody

internal class RegisterForNotificationsCall(
    private val api: TelvariaAuthApi,
    private val request: RegistrationRequest,
) {
    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    suspend fun execute() {
        api.apiClient.callApi(
            url = "${api.v1}/Device",
            buildBody = jsonObjectBody(
                RegisterForNotificationsBody(request)
            ),
            handler = RegisterForNotificationsHandler,
        )
    }
}
