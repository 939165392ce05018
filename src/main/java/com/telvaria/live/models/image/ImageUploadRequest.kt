/*
 * Groups an image path with its type string and driver id.
 */
package com.telvaria.live.models.image

data class ImageUploadRequest(
    val type: String,
    val driverId: String,
    val imagePath: String
)
