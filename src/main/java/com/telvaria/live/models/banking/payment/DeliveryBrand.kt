/*
 * Moshi binds the JSON keys Name and Count to one brand entry, both kept as text.
 */
package com.telvaria.live.models.banking.payment

import com.squareup.moshi.Json

data class DeliveryBrand(
    @Json(name = "Name") val name: String,
    @Json(name = "Count") val count: String
)
