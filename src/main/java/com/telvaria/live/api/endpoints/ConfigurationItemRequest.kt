package com.telvaria.live.api.endpoints

import com.telvaria.live.models.account.ConfigurationData
import com.telvaria.live.models.account.ConfigurationKey

/**
 * Get Specific [ConfigurationData]
 *
 * @param key key of the configuration to fetch
 */
suspend fun TelvariaAccountApi.getConfigurationItemRequest(key: ConfigurationKey): ConfigurationData =
    apiClient.requestJson(
        url = "$v1/Configuration/GetConfigByConfigKey/${key}",
        parser = ConfigurationItemParser(api = this@getConfigurationItemRequest)
    )
