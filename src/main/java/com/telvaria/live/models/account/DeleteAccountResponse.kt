package com.telvaria.live.models.account

import ph.q_2

/**
 * driverRequestId is a non-null Long, unlike the nullable fields in sibling models.
 */
data class DeleteAccountResponse (
    @q_2(name = "DriverRequestId")
    val driverRequestId: Long
)
