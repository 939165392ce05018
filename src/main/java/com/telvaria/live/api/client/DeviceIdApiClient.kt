package com.telvaria.live.api.client

import com.telvaria.live.app.AppProxy
import hm.a_2
import lm.x_2
import lm.z_2

class DeviceIdApiClient(httpClient: x_2, baseUrl: String) : a_2(baseUrl, httpClient) {

    override suspend fun buildRequest(builder: z_2.a_2): z_2 {
        // Adds the device id header to every request before the base class builds it.
        builder.a(DEVICE_ID_TOKEN, AppProxy.getInstance().driverSessionManager.deviceId)
        return super.buildRequest(builder)
    }
}
