package com.telvaria.live.models.image

import json.NameAlias

/**
 * All fields are nullable; imageUrl maps from the lowercase "imageurl" name.
 */
data class Image(
    val id: String?,
    val type: String?,
    @NameAlias(name = "imageurl")
    val imageUrl: String?
)
