/*
 * Stateless singleton handler that post receives for driver image uploads.
 */
package com.telvaria.live.api.endpoints

import jsondata.JsonObject

object UpdateDriverImageResponseHandler
    : (JsonObject) -> Unit {

    override fun invoke(json: JsonObject) {
        // Response is ignored (void)
    }
}
