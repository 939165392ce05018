/*
 * Stateless singleton handler that sendMultipart receives for contact-info edits.
 */
package com.telvaria.live.api.endpoints

import jsondata.JsonObject

object UpdateContactInfoResponseHandler
    : (JsonObject) -> Unit {

    override fun invoke(json: JsonObject) {
        // Response is ignored (void)
    }
}
