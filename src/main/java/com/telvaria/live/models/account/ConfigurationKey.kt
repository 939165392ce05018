/*
 * Enum whose entries each carry their own name as the configuration value string.
 */
package com.telvaria.live.models.account

enum class ConfigurationKey(val configurationValue: String) {
    MobileDashBoardMapViewRadius("MobileDashBoardMapViewRadius"),
    GoogleApiKey("GoogleApiKey"),
    RefreshDeliveryList("RefreshDeliveryList")
}
