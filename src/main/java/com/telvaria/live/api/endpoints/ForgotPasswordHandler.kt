package com.telvaria.live.api.endpoints

import json.JsonResponse

/**
 * Returns Unit; nothing is read from the response body.
 */
internal object ForgotPasswordHandler : (JsonResponse) -> Unit {
    override fun invoke(it: JsonResponse) {
        // nothing to do with the body
    }
}
