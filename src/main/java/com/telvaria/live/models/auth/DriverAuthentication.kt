package com.telvaria.live.models.auth

import ph.q_2

/**
 * Not a data class, so instances compare by reference. Both fields are nullable.
 */
class DriverAuthentication (
    @q_2(name = "DriverId") val driverId: Int?,
    @q_2(name = "MobileNo") val mobileNo: String?
)
