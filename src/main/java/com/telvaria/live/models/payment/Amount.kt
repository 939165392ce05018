/*
 * One integer amount in a currency, with source_types mapped to sourceTypes.
 */
package com.telvaria.live.models.payment

import com.squareup.moshi.Json

data class Amount(
    val amount: Int,
    val currency: String,
    @Json(name = "source_types")
    val sourceTypes: Source,
)
