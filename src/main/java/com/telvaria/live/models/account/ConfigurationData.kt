package com.telvaria.live.models.account

import ph.NameAlias

/**
 * configValue is always a String, so numeric or boolean settings need parsing from it. Timestamps
 * stay raw strings, and the nullable Boolean flags let absent differ from false.
 */
data class ConfigurationData(
    @NameAlias(name = "ConfigId") val configId: Int,
    @NameAlias(name = "GroupKey") val groupKey: String,
    @NameAlias(name = "ConfigKey") val configKey: String,
    @NameAlias(name = "ConfigValue") val configValue: String,
    @NameAlias(name = "Description") val description: String?,
    @NameAlias(name = "IsMobileAccess") val isMobileAccess: Boolean?,
    @NameAlias(name = "IsGlobal") val isGlobal: Boolean?,
    @NameAlias(name = "PartnerId") val partnerId: Int?,
    @NameAlias(name = "SubGroupKey") val subGroupKey: String?,
    @NameAlias(name = "CreatedOn") val createdOn: String?,
    @NameAlias(name = "UpdatedOn") val updatedOn: String?,
    @NameAlias(name = "CreatedBy") val createdBy: String?,
    @NameAlias(name = "UpdatedBy") val updatedBy: String?
)
