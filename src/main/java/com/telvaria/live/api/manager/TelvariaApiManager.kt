/*
 * Builds every API object once, in the constructor, from the injected clients and shared settings.
 * The APIs keep their clients afterward. Most APIs use telvariaApiClient. Payments uses
 * stripeApiClient with the Stripe account and key, and location uses azureApiClient. Each API gets
 * the Moshi instance from the moshi parameter's moshi property. simpleApiClient is only exposed as
 * a property.
 */
package com.telvaria.live.api.manager

import com.telvaria.live.api.client.DeviceIdApiClient
import com.telvaria.live.api.client.TelvariaApiClient
import com.telvaria.live.api.endpoints.GoogleMapsApi
import com.telvaria.live.api.endpoints.StripePaymentsApi
import com.telvaria.live.api.endpoints.TelvariaAccountApi
import com.telvaria.live.api.endpoints.TelvariaAuthApi
import com.telvaria.live.api.endpoints.TelvariaEventsApi
import com.telvaria.live.api.endpoints.TelvariaFinancialApi
import com.telvaria.live.api.endpoints.TelvariaJobApi
import com.telvaria.live.api.endpoints.TelvariaLocationApi
import com.telvaria.live.api.endpoints.interfaces.AccountApi
import com.telvaria.live.api.endpoints.interfaces.AuthApi
import com.telvaria.live.api.endpoints.interfaces.EventsApi
import com.telvaria.live.api.endpoints.interfaces.FinancialApi
import com.telvaria.live.api.endpoints.interfaces.JobApi
import com.telvaria.live.api.endpoints.interfaces.LocationApi
import com.telvaria.live.api.endpoints.interfaces.MapsApi
import com.telvaria.live.api.endpoints.interfaces.PaymentsApi
import hm.ApiClient
import ph.c0_2

/**
 * The app's APIs over its clients: the backend's through [telvariaApiClient], Stripe's with the
 * driver's connected account and the mobile Stripe key, the location service's through
 * [azureApiClient].
 */
class TelvariaApiManager(
    telvariaApiClient: TelvariaApiClient,
    stripeApiClient: ApiClient,
    azureApiClient: ApiClient,
    val simpleApiClient: DeviceIdApiClient,
    moshi: c0_2,
    environment: TelvariaServiceEnvironment,
    stripeAccount: String?,
    stripeKey: String?,
) {
    val accountApi: AccountApi = TelvariaAccountApi(telvariaApiClient, moshi.moshi, environment)
    /**
     * Unlike the other APIs, authApi receives no environment.
     */
    val authApi: AuthApi = TelvariaAuthApi(telvariaApiClient, moshi.moshi)
    val eventsApi: EventsApi = TelvariaEventsApi(telvariaApiClient, moshi.moshi, environment)
    val jobApi: JobApi = TelvariaJobApi(telvariaApiClient, moshi.moshi, environment)
    val financialApi: FinancialApi = TelvariaFinancialApi(telvariaApiClient, moshi.moshi, environment)
    /**
     * stripeAccount and stripeKey may be null and are passed on unchanged.
     */
    val paymentsApi: PaymentsApi = StripePaymentsApi(stripeApiClient, moshi.moshi, environment, stripeAccount, stripeKey)
    val locationApi: LocationApi = TelvariaLocationApi(azureApiClient, moshi.moshi, environment)
    /**
     * The maps API goes through telvariaApiClient, not a separate maps client.
     */
    val mapsApi: MapsApi = GoogleMapsApi(telvariaApiClient, moshi.moshi, environment)
}
