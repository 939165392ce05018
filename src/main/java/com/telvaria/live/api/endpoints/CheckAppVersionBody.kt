/*
 * Fills the JSON request body for the app-update check with a fixed "android" platform and the
 * caller's build number.
 */
package com.telvaria.live.api.endpoints

import app.json.JsonObjectBuilder

internal class CheckAppVersionBody(private val buildNumber: Int) : Function1<JsonObjectBuilder, Unit> {
    override fun invoke(jsonObjectBody: JsonObjectBuilder) {
        jsonObjectBody["platform"] = "android"
        jsonObjectBody["buildNumber"] = buildNumber
    }
}
