package com.telvaria.live.models.account

import ph.NameAlias

/**
 * subGroupKey may be null; configData is non-null but may be empty.
 */
data class Configuration(
    @NameAlias(name = "groupkey") val groupKey: String,
    @NameAlias(name = "subgroupkey") val subGroupKey: String?,
    @NameAlias(name = "configdata") val configData: List<ConfigurationData>
)
