package com.telvaria.live.models.map

import json.NameAlias

/**
 * The JSON value field is meters; the text field is the display form.
 */
data class Distance(
    @NameAlias(name = "value")
    val inMeters: Long,

    @NameAlias(name = "text")
    val humanReadable: String,
)
