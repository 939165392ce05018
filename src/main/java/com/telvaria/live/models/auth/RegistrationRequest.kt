/*
 * Moshi request body that registers a device for a driver, using PascalCase JSON field names.
 */
package com.telvaria.live.models.auth

import com.telvaria.live.api.manager.ISO8601UTCDateFormat
import java.time.Instant
import com.squareup.moshi.Json

/**
 * Device model, OS version, extra-info map and creation time may be null; createdAt uses the
 * ISO8601UTCDateFormat qualifier, so the adapter for that qualifier writes the Instant.
 */
data class RegistrationRequest(
        @Json(name = "DeviceId")
        val deviceId: String,
        @Json(name = "DriverId")
        val driverId: Int,
        @Json(name = "AppVersion")
        val appVersion: String,
        @Json(name = "DeviceModel")
        val deviceModel: String?,
        @Json(name = "Platform")
        val platform: String,
        @Json(name = "OSVersion")
        val osVersion: String?,
        @Json(name = "ExtraInfo")
        val extraInfo: Map<String, String>?,
        @Json(name = "CreatedAt")
        @ISO8601UTCDateFormat
        val createdAt: Instant?
)
