/*
 * Moshi maps one delivery record, with capitalised JSON keys, onto DeliveryInfo, and its Brands
 * array nests DeliveryBrand entries.
 */
package com.telvaria.live.models.banking.payment

import com.squareup.moshi.Json
import java.time.LocalDateTime

/**
 * Every parameter has a default, so a caller can leave any of them out: text becomes empty,
 * amounts 0.0, and the times and Brands null. The JSON key CancellationFees binds to
 * cancellationFee.
 */
data class DeliveryInfo(
    @Json(name = "PartnerName") val partnerName: String = "",
    @Json(name = "BrandName") val brandName: String = "",
    @Json(name = "DelStartTime") val delStartTime: LocalDateTime? = null,
    @Json(name = "DelEndTime") val delEndTime: LocalDateTime? = null,
    @Json(name = "DelMiles") val delMiles: String = "",
    @Json(name = "DelAmount") val delAmount: Double = 0.0,
    @Json(name = "DelTipAmount") val delTipAmount: Double = 0.0,
    @Json(name = "DelExtraAmount") val delExtraAmount: Double = 0.0,
    @Json(name = "DelTotalAmount") val delTotalAmount: Double = 0.0,
    @Json(name = "CancellationFees") val cancellationFee: Double = 0.0,
    @Json(name = "DelCurrency") val delCurrency: String = "",
    @Json(name = "JobId") val jobId: String = "",
    @Json(name = "Brands") val brands: List<DeliveryBrand>? = null
)
