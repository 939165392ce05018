/*
 * Decodes a single Driver from the response's "Result" field through callChecked and a Moshi
 * adapter from the API.
 */
package com.telvaria.live.api.endpoints

import app.json.JsonElement
import com.telvaria.live.models.account.Driver

internal class DriverParser(private val api: TelvariaAccountApi) :
    Function1<JsonElement, Driver?> {
    override fun invoke(json: JsonElement): Driver? {
        return json["Result"].callChecked(adapter = api.moshi.adapter(Driver::class.java))
    }
}
