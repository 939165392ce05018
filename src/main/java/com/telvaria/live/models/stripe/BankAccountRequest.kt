package com.telvaria.live.models.stripe

import ph.q_2

/**
 * Every field is non-null, so each value must be supplied when the request is built.
 */
data class BankAccountRequest(
        @q_2(name = "bank_account[country]")
        val country: String,
        @q_2(name = "bank_account[currency]")
        val currency: String,
        @q_2(name = "bank_account[account_holder_name]")
        val name: String,
        @q_2(name = "bank_account[account_holder_type]")
        val holderType: String,
        @q_2(name = "bank_account[routing_number]")
        val routingNumber: String,
        @q_2(name = "bank_account[account_number]")
        val accountNumber: String

)
