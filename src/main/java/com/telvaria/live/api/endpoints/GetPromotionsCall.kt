/*
 * Loads driver promotion details as Reward items from the v2 endpoint, and GetPromotionsParser
 * turns the response JSON into that list.
 */
package com.telvaria.live.api.endpoints

import com.telvaria.live.models.rewards.Reward
import requests.fetch

class GetPromotionsCall(
    private val api: TelvariaAccountApi
) {
    suspend operator fun invoke(): List<Reward> {
        val url =
            "${api.v2}/Driver/GetDriverPromotionDetails"

        return fetch(
            client = api.apiClient,
            url = url,
            parser = GetPromotionsParser(api)
        )
    }
}
