package com.telvaria.live.models.event

import serialization.NameAlias

/**
 * Every field is nullable, so each amount, count and flag can be null and must be checked before
 * use. TotalEarned and the Mobile fields are Strings, unlike the Double amounts, so they cannot be
 * summed with them directly.
 */
data class JobFee(
    @NameAlias(name = "MileageFee")
    val mileageFee: Double?,
    @NameAlias(name = "OtherFee")
    val otherFee: Double?,
    @NameAlias(name = "ReturnFee")
    val returnFee: Double?,
    @NameAlias(name = "PeakHourBonus")
    val peakHourBonus: Double?,
    @NameAlias(name = "OrderCount")
    val orderCount: Double?,
    @NameAlias(name = "TotalTip")
    val totalTip: Double?,
    @NameAlias(name = "TotalEarned")
    val totalEarned: String?,
    @NameAlias(name = "BaseRate")
    val baseRate: Double?,
    @NameAlias(name = "GuaranteeRate")
    val guaranteeRate: Double?,
    @NameAlias(name = "ExtraRate")
    val extraRate: Double?,
    @NameAlias(name = "TipPaid")
    val tipPaid: Double?,
    @NameAlias(name = "TipToBePaid")
    val tipToBePaid: Double?,
    @NameAlias(name = "IsBatchProcessed")
    val isBatchProcessed: Boolean?,
    @NameAlias(name = "IsTipProcessed")
    val isTipProcessed: Boolean?,
    @NameAlias(name = "MileageRate")
    val mileageRate: Double?,
    @NameAlias(name = "CancellationFee")
    val cancellationFee: Double?,
    @NameAlias(name = "CurrencySymbol")
    val currencySymbol: String?,
    @NameAlias(name = "MobileDeliveryEarning")
    val mobileDeliveryEarning: String?,
    @NameAlias(name = "MobileTips")
    val mobileTips: String?,
    @NameAlias(name = "MobileExtras")
    val mobileExtras: String?
)
