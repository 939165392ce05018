/*
 * Holds one job's fees, rates, tips, order count and processing flags, read by Moshi from JSON
 * whose PascalCase keys each @Json annotation maps to a camelCase property.
 */
package com.telvaria.live.models.event

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a JSON null arrives as null and callers must handle it.
 * TotalEarned, CurrencySymbol and the three Mobile fields are typed as String, so their text is
 * kept as sent rather than parsed as a number. OrderCount is typed as Double.
 */
data class JobFee(
    @Json(name = "MileageFee")
    val mileageFee: Double?,
    @Json(name = "OtherFee")
    val otherFee: Double?,
    @Json(name = "ReturnFee")
    val returnFee: Double?,
    @Json(name = "PeakHourBonus")
    val peakHourBonus: Double?,
    @Json(name = "OrderCount")
    val orderCount: Double?,
    @Json(name = "TotalTip")
    val totalTip: Double?,
    @Json(name = "TotalEarned")
    val totalEarned: String?,
    @Json(name = "BaseRate")
    val baseRate: Double?,
    @Json(name = "GuaranteeRate")
    val guaranteeRate: Double?,
    @Json(name = "ExtraRate")
    val extraRate: Double?,
    @Json(name = "TipPaid")
    val tipPaid: Double?,
    @Json(name = "TipToBePaid")
    val tipToBePaid: Double?,
    @Json(name = "IsBatchProcessed")
    val isBatchProcessed: Boolean?,
    @Json(name = "IsTipProcessed")
    val isTipProcessed: Boolean?,
    @Json(name = "MileageRate")
    val mileageRate: Double?,
    @Json(name = "CancellationFee")
    val cancellationFee: Double?,
    @Json(name = "CurrencySymbol")
    val currencySymbol: String?,
    @Json(name = "MobileDeliveryEarning")
    val mobileDeliveryEarning: String?,
    @Json(name = "MobileTips")
    val mobileTips: String?,
    @Json(name = "MobileExtras")
    val mobileExtras: String?
)
