package com.telvaria.live.models.map

import json.NameAlias

/**
 * The JSON value field is seconds; the text field is the display form.
 */
data class Duration(
    @NameAlias(name = "value")
    val inSeconds: Long,

    @NameAlias(name = "text")
    val humanReadable: String,
)
