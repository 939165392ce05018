/*
 * Uploads a driver image to the v1 UploadImage endpoint, filling the multipart form through
 * UpdateDriverImageBody before post sends it with a handler that ignores the reply.
 */
package com.telvaria.live.api.endpoints

import com.telvaria.live.models.image.ImageUploadRequest
import http.MultipartBuilder
import requests.post

class UpdateDriverImageCall(
    private val api: TelvariaAccountApi,
    private val request: ImageUploadRequest
) {
    suspend operator fun invoke() {
        val url = "${api.v1}/Driver/UploadImage"

        val multipart = MultipartBuilder()
        UpdateDriverImageBody(request).invoke(multipart)

        post(
            client = api.apiClient,
            url = url,
            formBody = multipart,
            responseHandler = UpdateDriverImageResponseHandler
        )
    }
}
