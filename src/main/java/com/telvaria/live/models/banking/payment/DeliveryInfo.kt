package com.telvaria.live.models.banking.payment

import ph.q_2
import java.time.LocalDateTime

/**
 * Every field has a default, so this can be built with no arguments: amounts start at 0.0, text at
 * empty, and times and brands at null. Miles stays a String.
 */
data class DeliveryInfo(
    @q_2(name = "PartnerName") val partnerName: String = "",
    @q_2(name = "BrandName") val brandName: String = "",
    @q_2(name = "DelStartTime") val delStartTime: LocalDateTime? = null,
    @q_2(name = "DelEndTime") val delEndTime: LocalDateTime? = null,
    @q_2(name = "DelMiles") val delMiles: String = "",
    @q_2(name = "DelAmount") val delAmount: Double = 0.0,
    @q_2(name = "DelTipAmount") val delTipAmount: Double = 0.0,
    @q_2(name = "DelExtraAmount") val delExtraAmount: Double = 0.0,
    @q_2(name = "DelTotalAmount") val delTotalAmount: Double = 0.0,
    @q_2(name = "CancellationFees") val cancellationFee: Double = 0.0,
    @q_2(name = "DelCurrency") val delCurrency: String = "",
    @q_2(name = "JobId") val jobId: String = "",
    @q_2(name = "Brands") val brands: List<DeliveryBrand>? = null
)
