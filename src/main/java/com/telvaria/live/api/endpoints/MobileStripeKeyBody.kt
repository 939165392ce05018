/*
 * Builds a request body that asks for one configuration entry, keyed "MobileStripeKey", wrapped in
 * a "configkeys" list.
 */
package com.telvaria.live.api.endpoints

import app.json.JsonObjectBuilder

internal object MobileStripeKeyBody : Function1<JsonObjectBuilder, Unit> {
    override fun invoke(jsonObjectBody: JsonObjectBuilder) {
        jsonObjectBody["configkeys"] = listOf(
            mapOf("ConfigKey" to "MobileStripeKey")
        )
    }
}
