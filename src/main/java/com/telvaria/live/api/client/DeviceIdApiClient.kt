/*
 * Client variant that adds the session's device id header to each request before the base class
 * finishes building it.
 */
package com.telvaria.live.api.client

import com.telvaria.live.app.AppProxy
import hm.a_2
import okhttp3.OkHttpClient
import okhttp3.Request

class DeviceIdApiClient(httpClient: OkHttpClient, baseUrl: String) : a_2(baseUrl, httpClient) {

    override suspend fun buildRequest(builder: Request.Builder): Request {
        builder.addHeader(DEVICE_ID_TOKEN, AppProxy.getInstance().driverSessionManager.deviceId.value)
        return super.buildRequest(builder)
    }
}
