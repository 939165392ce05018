/*
 * Reads the Result field of a vehicle update response as a Boolean, using the boxed Boolean
 * adapter from the api's Moshi.
 */
package com.telvaria.live.api.endpoints

import jsondata.JsonObject
import parsing.checked

class UpdateVehicleParser(
    private val api: TelvariaAccountApi
) : (JsonObject) -> Boolean {

    override fun invoke(json: JsonObject): Boolean {
        val adapter = api.moshi.adapter<Boolean>(
            Boolean::class.javaObjectType
        )

        return json["Result"].checked(adapter)
    }
}
