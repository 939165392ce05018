/*
 * Splits a balance into available, instant-available and pending Amount arrays; every field has a
 * default, so a Balance can be built with no arguments.
 */
package com.telvaria.live.models.payment

import com.squareup.moshi.Json

data class Balance(
    @Json(name = "object")
    val obj : String = "",
    val livemode : Boolean = false,
    val available : Array<Amount> = arrayOf(),
    @Json(name = "instant_available")
    val instantAvailable : Array<Amount> = arrayOf(),
    val pending : Array<Amount> = arrayOf(),
)
