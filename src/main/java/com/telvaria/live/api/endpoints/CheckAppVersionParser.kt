/*
 * Decodes the response's "Result" field into an AppUpdateInfo using a Moshi adapter built from the
 * API's shared Moshi instance.
 */
package com.telvaria.live.api.endpoints

import app.json.JsonElement
import com.telvaria.live.models.account.AppUpdateInfo

internal class CheckAppVersionParser(
    private val api: TelvariaAccountApi
) : Function1<JsonElement, AppUpdateInfo?> {
    override fun invoke(json: JsonElement): AppUpdateInfo? = json["Result"]
        .callChecked(adapter = api.moshi.adapter(AppUpdateInfo::class.java))
}
