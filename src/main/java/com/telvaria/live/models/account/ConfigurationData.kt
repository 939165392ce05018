/*
 * One configuration entry as Moshi reads it from PascalCase JSON keys; configId, groupKey,
 * configKey and configValue are required, while the description, scope, partner and audit fields
 * may be null.
 */
package com.telvaria.live.models.account

import com.squareup.moshi.Json

/**
 * createdOn and updatedOn stay as raw strings, because no date parsing happens in this class.
 */
data class ConfigurationData(
    @Json(name = "ConfigId") val configId: Int,
    @Json(name = "GroupKey") val groupKey: String,
    @Json(name = "ConfigKey") val configKey: String,
    @Json(name = "ConfigValue") val configValue: String,
    @Json(name = "Description") val description: String?,
    @Json(name = "IsMobileAccess") val isMobileAccess: Boolean?,
    @Json(name = "IsGlobal") val isGlobal: Boolean?,
    @Json(name = "PartnerId") val partnerId: Int?,
    @Json(name = "SubGroupKey") val subGroupKey: String?,
    @Json(name = "CreatedOn") val createdOn: String?,
    @Json(name = "UpdatedOn") val updatedOn: String?,
    @Json(name = "CreatedBy") val createdBy: String?,
    @Json(name = "UpdatedBy") val updatedBy: String?
)
