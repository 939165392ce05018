package com.telvaria.live.models.account

import ph.q_2

/**
 * driverId is a String here, though DriverAuthentication holds it as Int?.
 */
data class UpdateContactInfoRequest (
    val type:String,
    @q_2(name = "driverid")
    val driverId:String,
    val email: String
)
