/*
 * Fills a multipart form with the type, driverId and email of an UpdateContactInfoRequest as plain
 * form fields, in that order.
 */
package com.telvaria.live.api.endpoints

import com.telvaria.live.models.account.UpdateContactInfoRequest
import http.MultipartBuilder

class UpdateContactInfoBody(
    private val request: UpdateContactInfoRequest
) : (MultipartBuilder) -> Unit {

    override fun invoke(body: MultipartBuilder) {
        body.addField("type", request.type)
        body.addField("driverId", request.driverId)
        body.addField("email", request.email)
    }
}
