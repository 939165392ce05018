/*
 * Posts a contact-info edit to the v1 EditProfile endpoint as a multipart form, which
 * UpdateContactInfoBody fills before sendMultipart sends it.
 */
package com.telvaria.live.api.endpoints

import com.telvaria.live.models.account.UpdateContactInfoRequest
import http.MultipartBuilder
import requests.sendMultipart

class UpdateContactInfoCall(
    private val api: TelvariaAccountApi,
    private val request: UpdateContactInfoRequest
) {
    suspend operator fun invoke() {
        val url = "${api.v1}/Driver/EditProfile"

        val multipart = MultipartBuilder()
        // The builder must be filled before sendMultipart receives it as the form body.
        UpdateContactInfoBody(request).invoke(multipart)

        sendMultipart(
            client = api.apiClient,
            url = url,
            formBody = multipart,
            responseHandler = UpdateContactInfoResponseHandler
        )
    }
}
