/*
 * Two-value tag that TelvariaApiError.DeliveryCanceledError carries to type a canceled delivery.
 */
package com.telvaria.live.api.errors

enum class DeliveryCanceledType {
    PARTNER, TELVARIA
}
