/*
 * Decodes the capitalized Result field of a colors response into strings through a Moshi list
 * adapter, then returns them as an array.
 */
package com.telvaria.live.api.endpoints

import com.squareup.moshi.Types
import jsondata.JsonObject
import parsing.checked

class GetVehicleColorsParser(
    private val api: TelvariaAccountApi
) : (JsonObject) -> Array<String> {

    override fun invoke(json: JsonObject): Array<String> {
        val adapter = api.moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            )
        )

        val colors =
            json["Result"].checked(adapter)

        // toTypedArray produces the Array type that the function declares.
        return colors.toTypedArray()
    }
}
