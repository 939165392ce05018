/*
 * Writes a RegistrationRequest into a JSON builder under its PascalCase field names, and pairs
 * that with a handler that discards the response. The body is a function value that is applied to
 * a JsonObjectBuilder.
 */
package com.telvaria.live.api.endpoints

import com.telvaria.live.models.auth.RegistrationRequest
import json.JsonObjectBuilder

/**
 * The device registration under the request model's JSON names.
 */
internal class RegisterForNotificationsBody(
    private val request: RegistrationRequest,
) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        with(builder) {
            content.putString("DeviceId", request.deviceId)
            // putNumber takes the value before the name, the reverse of putString's order.
            content.putNumber(request.driverId, "DriverId")
            content.putString("AppVersion", request.appVersion)
            content.putString("DeviceModel", request.deviceModel)
            content.putString("Platform", request.platform)
            content.putString("OSVersion", request.osVersion)
            put("ExtraInfo", request.extraInfo)
            // A null createdAt stays null. Otherwise it is formatted as an ISO instant such as
            // "2021-11-02T03:59:00Z".
            content.putString("CreatedAt", request.createdAt?.let { isoUtcDateFormat.format(it) })
        }
    }
}

/** Returns Unit; nothing is read from the response body. */
internal object RegisterForNotificationsHandler : (json.JsonResponse) -> Unit {
    /**
     * The response is ignored; the call's Promise<Unit> only tells success from failure.
     */
    override fun invoke(it: json.JsonResponse) {}
}
