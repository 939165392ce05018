/*
 * Moshi-mapped image record: JSON key imageurl fills imageUrl, and every field is nullable.
 */
package com.telvaria.live.models.image

import com.squareup.moshi.Json

data class Image(
    val id: String?,
    val type: String?,
    @Json(name = "imageurl")
    val imageUrl: String?
)
