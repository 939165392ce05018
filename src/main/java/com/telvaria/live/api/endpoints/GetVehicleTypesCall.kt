/*
 * Fetches the list of car types from the v1 endpoint, and GetVehicleTypesParser decodes the
 * response on the shared api client.
 */
package com.telvaria.live.api.endpoints

import requests.fetch

class GetVehicleTypesCall(
    private val api: TelvariaAccountApi
) {
    suspend operator fun invoke(): Array<String> {
        val url = "${api.v1}/Driver/GetCarTypes"

        return fetch(
            client = api.apiClient,
            url = url,
            parser = GetVehicleTypesParser(api)
        )
    }
}
