package com.telvaria.live.view.help

import androidx.annotation.Keep
import serialization.NameAlias

@Keep
data class HelpKnowMoreItem(@NameAlias(name = "displayText") val title: String, val url: String)
