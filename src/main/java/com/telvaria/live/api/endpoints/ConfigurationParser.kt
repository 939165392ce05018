/*
 * Decodes the "Result" field of the configuration response into a list of Configuration entries.
 */
package com.telvaria.live.api.endpoints

import app.json.JsonElement
import com.telvaria.live.models.account.Configuration
import com.squareup.moshi.Types

internal class ConfigurationParser(private val api: TelvariaAccountApi) :
    Function1<JsonElement, List<Configuration>> {
    override fun invoke(json: JsonElement): List<Configuration> {
        // Moshi needs Types.newParameterizedType to build a List<Configuration> adapter, because
        // List::class.java alone carries no element type.
        return json["Result"].callChecked(
            adapter = api.moshi.adapter<List<Configuration>>(
                Types.newParameterizedType(
                    List::class.java,
                    Configuration::class.java
                )
            )
        )
    }
}
