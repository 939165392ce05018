/*
 * Maps one delivery job from JSON onto a Parcelable value. The keys are capitalised, such as JobId
 * and PickUpLatitude, except the lowercase settings key. Only jobId is non-null. Counts,
 * coordinates and rates arrive as Strings and must be parsed before any arithmetic.
 */
package com.telvaria.live.models.job

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcel code from the constructor properties, so Order and JobSettings must
 * also be parcelable types.
 */
@Parcelize
data class AvailableDelivery(
    @param:Json(name = "JobId") val jobId: String,
    @param:Json(name = "JobStart") val jobStart: String?,
    @param:Json(name = "JobEnd") val jobEnd: String?,
    @param:Json(name = "OrderCount") val orderCount: String?,
    @param:Json(name = "JobStatus") val jobStatus: String?,
    @param:Json(name = "IsSpecialsDelivery") val isSpecialDelivery: Boolean?,
    @param:Json(name = "Orders") val orders: List<Order>?,
    @param:Json(name = "settings") val settings: JobSettings?,
    @param:Json(name = "PickUpAddress") val pickupAddress: String?,
    @param:Json(name = "PickUpLatitude") val pickupLatitude: String?,
    @param:Json(name = "PickUpLongitude") val pickupLongitude: String?,
    @param:Json(name = "GuaranteeRate") val guaranteeRate: String?,
    @param:Json(name = "PeakHourBonus") val peakHourBonus: String?,
): Parcelable
