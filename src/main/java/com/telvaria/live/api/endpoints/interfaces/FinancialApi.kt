/*
 * Declares the driver's financial calls: earnings over a date range, the financial profile,
 * instant payouts, and linking a bank account, debit card or Stripe account.
 */
package com.telvaria.live.api.endpoints.interfaces

import com.elvivan.promisekt.Promise
import com.telvaria.live.models.banking.LinkBankAccountResponse
import com.telvaria.live.models.banking.payment.DriverEarnings
import com.telvaria.live.models.banking.payment.Payout
import com.telvaria.live.models.stripe.LinkStripeAccountRequest

interface FinancialApi {

    /**
     * startDate and endDate are nullable, so either bound can be left out.
     */
    fun getDriverEarnings(id: String, startDate: String?, endDate: String?): Promise<DriverEarnings>

    fun getFinancialProfile(driverId: String): Promise<LinkBankAccountResponse>

    fun instantPayout(id: String): Promise<Payout>

    /**
     * linkBankAccount and linkDebitCard each take a token string and resolve to the same
     * LinkBankAccountResponse.
     */
    fun linkBankAccount(bankToken: String, driverId: String, accountHolderName: String): Promise<LinkBankAccountResponse>

    fun linkDebitCard(debitToken: String, driverId: String): Promise<LinkBankAccountResponse>

    fun linkStripeAccount(request: LinkStripeAccountRequest): Promise<Unit>
}
