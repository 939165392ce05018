/*
 * Fetches the available car colors from the v1 endpoint, and GetVehicleColorsParser decodes the
 * response on the shared api client.
 */
package com.telvaria.live.api.endpoints

import requests.fetch

class GetVehicleColorsCall(
    private val api: TelvariaAccountApi
) {
    suspend operator fun invoke(): Array<String> {
        val url = "${api.v1}/Driver/GetCarColors"

        return fetch(
            client = api.apiClient,
            url = url,
            parser = GetVehicleColorsParser(api)
        )
    }
}
