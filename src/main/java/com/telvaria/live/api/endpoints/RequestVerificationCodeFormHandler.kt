/*
 * Discards the response body, so callers get nothing back but Unit.
 */
package com.telvaria.live.api.endpoints

import json.JsonResponse

internal object RequestVerificationCodeFormHandler : (JsonResponse) -> Unit {
    override fun invoke(it: JsonResponse) {
        // response is ignored
    }
}
