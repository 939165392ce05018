/*
 * Bundles ConfigurationData entries under a required group key and an optional subgroup key.
 */
package com.telvaria.live.models.account

import com.squareup.moshi.Json

data class Configuration(
    @Json(name = "groupkey") val groupKey: String,
    @Json(name = "subgroupkey") val subGroupKey: String?,
    @Json(name = "configdata") val configData: List<ConfigurationData>
)
