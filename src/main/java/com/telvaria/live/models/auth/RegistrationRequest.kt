package com.telvaria.live.models.auth

import com.telvaria.live.api.manager.ISO8601UTCDateFormat
import java.time.Instant
import ph.q_2

/**
 * driverId is a non-null Int while DriverAuthentication.driverId is Int?, so it must be unwrapped
 * first. deviceModel, osVersion, extraInfo and createdAt may be null.
 */
data class RegistrationRequest(
        @q_2(name = "DeviceId")
        val deviceId: String,
        @q_2(name = "DriverId")
        val driverId: Int,
        @q_2(name = "AppVersion")
        val appVersion: String,
        @q_2(name = "DeviceModel")
        val deviceModel: String?,
        @q_2(name = "Platform")
        val platform: String,
        @q_2(name = "OSVersion")
        val osVersion: String?,
        @q_2(name = "ExtraInfo")
        val extraInfo: Map<String, String>?,
        @q_2(name = "CreatedAt")
        @ISO8601UTCDateFormat
        val createdAt: Instant?
)
