/*
 * Fetches payment results by giving fetch the v2 Payment URL, the shared api client and a
 * PaymentsParser built from the same api.
 */
package com.telvaria.live.api.endpoints

import com.telvaria.live.models.payment.PaymentResult
import requests.fetch

class GetPaymentsCall(
    private val api: TelvariaAccountApi
) {
    suspend operator fun invoke(): List<PaymentResult> {
        val url = "${api.v2}/Payment"

        return fetch(
            client = api.apiClient,
            url = url,
            parser = PaymentsParser(api)
        )
    }
}
