/*
 * Moshi model of a configuration entry, read from the lowercase configkey, configvalue and
 * description fields, each of which may be null.
 */
package com.telvaria.live.models.account

import com.squareup.moshi.Json

data class MobileStripeKey (
 @Json(name = "configkey") val configKey: String?,
 @Json(name = "configvalue") val configValue: String?,
 @Json(name = "description") val description: String?
)
