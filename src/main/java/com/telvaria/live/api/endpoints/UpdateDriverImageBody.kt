/*
 * Fills a driver image upload form with driverId and type fields, then adds the file at imagePath
 * as a part named image.
 */
package com.telvaria.live.api.endpoints

import com.telvaria.live.models.image.ImageUploadRequest
import http.MultipartBuilder
import java.io.File

class UpdateDriverImageBody(
    private val request: ImageUploadRequest
) : (MultipartBuilder) -> Unit {

    override fun invoke(body: MultipartBuilder) {
        body.addField("driverId", request.driverId)
        body.addField("type", request.type)

        val file = File(request.imagePath)
        body.parts.add(Pair("image", file))
    }
}
