/*
 * Turns a single configuration lookup response into ConfigurationData by passing its "Result"
 * field through callChecked with a Moshi adapter for that class.
 */
package com.telvaria.live.api.endpoints

import app.json.JsonElement
import com.telvaria.live.models.account.ConfigurationData

internal class ConfigurationItemParser(private val api: TelvariaAccountApi) :
    Function1<JsonElement, ConfigurationData?> {
    override fun invoke(json: JsonElement): ConfigurationData? = json["Result"]
        .callChecked(adapter = api.moshi.adapter(ConfigurationData::class.java))
}
