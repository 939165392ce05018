package com.telvaria.live.api.endpoints

import com.telvaria.live.models.account.MobileStripeKey

/**
 * Get Mobile Stripe Key
 */
suspend fun TelvariaAccountApi.getMobileStripeKeyRequest(): MobileStripeKey =
    apiClient.requestJsonWithBody(
        url = "$v1/Configuration",
        body = buildJsonBody(MobileStripeKeyBody),
        headers = null,
        parser = MobileStripeKeyParser(api = this@getMobileStripeKeyRequest)
    )
