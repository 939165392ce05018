/*
 * A distance as a numeric meter count plus its display text.
 */
package com.telvaria.live.models.map

import com.squareup.moshi.Json

data class Distance(
    @Json(name = "value")
    val inMeters: Long,

    @Json(name = "text")
    val humanReadable: String,
)
