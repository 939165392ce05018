/*
 * Declares the Stripe-facing payment calls: reading an account balance, and exchanging bank
 * account, debit card or account details for tokens.
 */
package com.telvaria.live.api.endpoints.interfaces

import com.elvivan.promisekt.Promise
import com.telvaria.live.models.payment.Balance
import com.telvaria.live.models.stripe.BankAccountRequest
import com.telvaria.live.models.stripe.BankAccountResponse
import com.telvaria.live.models.stripe.DebitCardRequest
import com.telvaria.live.models.stripe.DebitCardResponse
import com.telvaria.live.models.stripe.StripeAccountRequest
import com.telvaria.live.models.stripe.StripeAccountResponse

interface PaymentsApi {

    fun getAccountBalance(accountId: String): Promise<Balance>

    /**
     * Each token call takes its own request type and resolves to the matching response type.
     */
    fun getCheckingAccountToken(bankAccountRequest: BankAccountRequest): Promise<BankAccountResponse>

    fun getDebitCardToken(debitCardRequest: DebitCardRequest): Promise<DebitCardResponse>

    fun getStripeAccountToken(stripeAccountRequest: StripeAccountRequest): Promise<StripeAccountResponse>
}
