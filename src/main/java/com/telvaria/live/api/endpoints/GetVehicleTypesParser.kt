/*
 * Decodes the capitalized Result field of a car types response into a string list through a Moshi
 * adapter, then returns it as an array.
 */
package com.telvaria.live.api.endpoints

import com.squareup.moshi.Types
import jsondata.JsonObject
import parsing.checked

class GetVehicleTypesParser(
    private val api: TelvariaAccountApi
) : (JsonObject) -> Array<String> {

    override fun invoke(json: JsonObject): Array<String> {
        // The adapter is built again from the api's moshi on every call.
        val adapter = api.moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            )
        )

        val types =
            json["Result"].checked(adapter)

        return types.toTypedArray()
    }
}
