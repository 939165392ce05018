package com.telvaria.live.api.endpoints

import com.telvaria.live.models.account.Configuration

/**
 * Get [Configuration]
 */
suspend fun TelvariaAccountApi.getConfigurationRequest(): List<Configuration> = apiClient.requestJson(
    url = "$v1/Configuration",
    parser = ConfigurationParser(api = this@getConfigurationRequest)
)
