/*
 * Models a response whose bank_account object Moshi reads into a nested BankAccount, next to its
 * own id, type and flags.
 */
package com.telvaria.live.models.stripe

import com.squareup.moshi.Json

/**
 * created is read as an Int, and the livemode key maps to liveMode.
 */
data class BankAccountResponse(
        @Json(name = "id")
        val id: String,
        @Json(name = "object")
        val `object`: String,
        @Json(name = "bank_account")
        val bankAccount: BankAccount,
        @Json(name = "client_ip")
        val clientIp: String,
        @Json(name = "created")
        val created: Int,
        @Json(name = "livemode")
        val liveMode: Boolean,
        @Json(name = "type")
        val type: String,
        @Json(name = "used")
        val used: Boolean
)
