/*
 * Decodes the lowercase result field of a promotions response into Rewards, using a Moshi list
 * adapter taken from the api.
 */
package com.telvaria.live.api.endpoints

import com.telvaria.live.models.rewards.Reward
import com.squareup.moshi.Types
import jsondata.JsonObject
import parsing.checked

class GetPromotionsParser(
    private val api: TelvariaAccountApi
) : (JsonObject) -> List<Reward> {

    override fun invoke(json: JsonObject): List<Reward> {
        val resultJson = json["result"]

        // A parameterized type is needed because List<Reward> loses its element type at runtime.
        val type = Types.newParameterizedType(
            List::class.java,
            Reward::class.java
        )
        val adapter = api.moshi.adapter<List<Reward>>(type)

        return resultJson.checked(adapter)
    }
}
