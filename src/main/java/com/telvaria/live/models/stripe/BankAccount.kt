package com.telvaria.live.models.stripe

import ph.q_2

/**
 * Every field is non-null. `object` is backtick-quoted because object is a Kotlin keyword.
 */
data class BankAccount(
        @q_2(name = "id")
        val id: String,
        @q_2(name = "object")
        val `object`: String,
        @q_2(name = "account_holder_name")
        val accountHolderName: String,
        @q_2(name = "account_holder_type")
        val accountHolderType: String,
        @q_2(name = "bank_name")
        val bankName: String,
        @q_2(name = "country")
        val country: String,
        @q_2(name = "currency")
        val currency: String,
        @q_2(name = "last4")
        val last4: String,
        @q_2(name = "routing_number")
        val routingNumber: String,
        @q_2(name = "status")
        val status: String
)
