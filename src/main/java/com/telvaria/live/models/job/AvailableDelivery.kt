package com.telvaria.live.models.job

import android.os.Parcelable
import json.NameAlias
import kotlinx.parcelize.Parcelize

/**
 * Only jobId is non-null. Every other field, including counts, coordinates and rates kept as
 * strings, may be null, so callers must handle null and parse the strings before numeric use.
 */
@Parcelize
data class AvailableDelivery(
    @param:NameAlias(name = "JobId") val jobId: String,
    @param:NameAlias(name = "JobStart") val jobStart: String?,
    @param:NameAlias(name = "JobEnd") val jobEnd: String?,
    @param:NameAlias(name = "OrderCount") val orderCount: String?,
    @param:NameAlias(name = "JobStatus") val jobStatus: String?,
    @param:NameAlias(name = "IsSpecialsDelivery") val isSpecialDelivery: Boolean?,
    @param:NameAlias(name = "Orders") val orders: List<Order>?,
    @param:NameAlias(name = "settings") val settings: JobSettings?,
    @param:NameAlias(name = "PickUpAddress") val pickupAddress: String?,
    @param:NameAlias(name = "PickUpLatitude") val pickupLatitude: String?,
    @param:NameAlias(name = "PickUpLongitude") val pickupLongitude: String?,
    @param:NameAlias(name = "GuaranteeRate") val guaranteeRate: String?,
    @param:NameAlias(name = "PeakHourBonus") val peakHourBonus: String?,
): Parcelable
