/*
 * Decodes the "Result" list returned for the MobileStripeKeyBody request and keeps only its first
 * MobileStripeKey.
 */
package com.telvaria.live.api.endpoints

import app.json.JsonElement
import com.telvaria.live.models.account.MobileStripeKey
import com.squareup.moshi.Types

internal class MobileStripeKeyParser(private val api: TelvariaAccountApi) :
    Function1<JsonElement, MobileStripeKey?> {
    override fun invoke(json: JsonElement): MobileStripeKey? {
        val config = json["Result"].callChecked<List<MobileStripeKey>>(
            adapter = api.moshi.adapter<List<MobileStripeKey>>(
                Types.newParameterizedType(
                    List::class.java,
                    MobileStripeKey::class.java
                )
            )
        )

        // first() throws NoSuchElementException when the list is empty, and any entries after the
        // first are ignored.
        return config.first()
    }
}
