/*
 * Builds the JSON request body for a driver event from the form, converting the event time to text
 * with isoUtcDateFormat before it is written.
 */
package com.telvaria.live.api.endpoints

import json.JsonObjectBuilder

internal class DriverEventBody(
    private val form: TelvariaAuthApi.DriverEventForm,
) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        with(builder) {
            content.putString("eventname", form.eventName)
            content.putString("driverid", form.driverId)
            content.putString("eventdatetime", isoUtcDateFormat.format(form.eventDateTime))
            // putNumber takes the value first and the key second, the reverse of putString.
            content.putNumber(form.latitude, "latitude")
            content.putNumber(form.longitude, "longitude")
        }
    }
}
