package com.telvaria.live.api.manager

/**
 * The version prefix of the backend's paths, as in "v1api/auth2/driver/refreshtoken/{id}".
 */
enum class TelvariaServiceApiVersion(val value: String) {
    V1("v1api"),
    V2("v2api"),
}

/**
 * The version prefix of Stripe's paths.
 */
enum class StripeApiVersion(val value: String) {
    V1("v1"),
}
