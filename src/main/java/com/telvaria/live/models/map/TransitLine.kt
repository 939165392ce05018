/*
 * Holds one transit line as parsed from JSON by Moshi, with snake_case keys such as short_name and
 * text_color mapped onto camelCase properties.
 */
package com.telvaria.live.models.map

import com.squareup.moshi.Json

data class TransitLine(
    val name: String,
    @Json(name = "short_name")
    val shortName: String,
    val color: String,
    val agencies: List<TransitAgency>,
    val url: String,
    val icon: String,
    @Json(name = "text_color")
    val textColor: String,
    val vehicle: Vehicle
)
