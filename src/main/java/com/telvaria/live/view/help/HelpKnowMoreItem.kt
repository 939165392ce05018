/*
 * Moshi maps the JSON key displayText to title; url keeps its name.
 */
package com.telvaria.live.view.help

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class HelpKnowMoreItem(@Json(name = "displayText") val title: String, val url: String)
