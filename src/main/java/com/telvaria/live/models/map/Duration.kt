/*
 * A duration as a numeric second count plus its display text.
 */
package com.telvaria.live.models.map

import com.squareup.moshi.Json

data class Duration(
    @Json(name = "value")
    val inSeconds: Long,

    @Json(name = "text")
    val humanReadable: String,
)
