/*
 * Wraps Stripe's v1 REST endpoints behind PaymentsApi. One GET reads an account balance, and three
 * form-encoded POSTs to the tokens endpoint create bank account, debit card and connected-account
 * tokens. The constructor's optional account and token become a shared header map in init, which
 * every request sends. Each call builds its URL from the environment's Stripe base URL and the v1
 * segment, runs inside buildPromise, and parses the JSON reply into a model through a Moshi
 * adapter.
 */
package com.telvaria.live.api.endpoints

import com.elvivan.promisekt.Promise
import com.telvaria.live.api.endpoints.interfaces.PaymentsApi
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.api.manager.StripeApiVersion
import com.telvaria.live.api.utils.buildPromise
import com.telvaria.live.models.payment.Balance
import com.telvaria.live.models.stripe.BankAccountRequest
import com.telvaria.live.models.stripe.BankAccountResponse
import com.telvaria.live.models.stripe.DebitCardRequest
import com.telvaria.live.models.stripe.DebitCardResponse
import com.telvaria.live.models.stripe.StripeAccountRequest
import com.telvaria.live.models.stripe.StripeAccountResponse
import com.squareup.moshi.Moshi
import network.ApiClient
import network.FormBuilder
import parsing.parseJson
import requests.get
import requests.post

/**
 * Implementation of the Stripe Payments API.
 *
 * @property apiClient The ApiClient to use for making requests
 * @property moshi The Moshi implementation to use for JSON parsing
 * @property environment The environment to use when making requests to Stripe
 * @property paymentAccount The account to use in the request. This would correspond to the account ID on stripe
 * @property paymentToken The payment token to use in the request.
 */
class StripePaymentsApi(
    private val apiClient: ApiClient,
    private val moshi: Moshi,
    private val environment: TelvariaServiceEnvironment,
    private val paymentAccount: String?,
    private val paymentToken: String?
) : PaymentsApi {

    /**
     * Read once at construction and placed between the Stripe base URL and each endpoint path.
     */
    private val v1 = StripeApiVersion.V1.value
    /**
     * Shared by all four requests and filled only in init, so its contents depend solely on the
     * constructor's nullable arguments.
     */
    private val headers: MutableMap<String, String> = mutableMapOf()

    /**
     * A null account or token leaves that header out, so with both null no extra headers are sent.
     * For example, account acct_1 and token t1 give Stripe-Account: acct_1 and Authorization:
     * Bearer t1.
     */
    init {
        paymentAccount?.let { headers["Stripe-Account"] = it }
        paymentToken?.let { headers["Authorization"] = "Bearer $it" }
    }

    /**
     * Sends a copy of the shared headers with Stripe-Account set to accountId, so the shared map
     * is not changed. With constructor account acct_A and argument acct_B, this request carries
     * acct_B, while later token calls still send acct_A.
     */
    override fun getAccountBalance(accountId: String): Promise<Balance> = buildPromise {
        apiClient.get(
            "${environment.baseStripeUrl}/$v1/balance",
            response = { parseJson(it, moshi.adapter(Balance::class.java)) },
            headers = headers.toMutableMap().apply { this["Stripe-Account"] = accountId }
        )
    }

    override fun getCheckingAccountToken(request: BankAccountRequest): Promise<BankAccountResponse> =
        buildPromise {
            // The bracketed keys nest each value under bank_account in Stripe's form encoding,
            // which is how the tokens endpoint knows what kind of token to create.
            val body = FormBuilder().apply {
                add("bank_account[country]", request.country)
                add("bank_account[currency]", request.currency)
                add("bank_account[account_holder_name]", request.name)
                add("bank_account[account_holder_type]", request.holderType)
                add("bank_account[routing_number]", request.routingNumber)
                add("bank_account[account_number]", request.accountNumber)
            }

            // Sends the shared headers unchanged, so the token is created under the account given
            // to the constructor.
            apiClient.post(
                "${environment.baseStripeUrl}/$v1/tokens",
                formBody = body,
                headers = headers,
                response = { parseJson(it, moshi.adapter(BankAccountResponse::class.java)) }
            )
        }

    override fun getDebitCardToken(request: DebitCardRequest): Promise<DebitCardResponse> =
        buildPromise {
            // Same tokens endpoint as the bank account call; only the card[...] keys select a card
            // token.
            val formBody = FormBuilder().apply {
                add("card[number]", request.cardNumber)
                add("card[exp_month]", request.month)
                add("card[exp_year]", request.year)
                add("card[cvc]", request.cardCvc)
                add("card[currency]", request.cardCurrency)
            }

            // No errorHandler is passed here or for bank accounts, so failures are left to
            // ApiClient.
            apiClient.post(
                "${environment.baseStripeUrl}/$v1/tokens",
                headers = headers,
                formBody = formBody,
                response = { parseJson(it, moshi.adapter(DebitCardResponse::class.java)) }
            )

        }

    override fun getStripeAccountToken(request: StripeAccountRequest): Promise<StripeAccountResponse> =
        buildPromise {
            // Identity and address fields nest under account[individual], and the date of birth
            // goes as three separate day, month and year fields.
            val formBody = FormBuilder().apply {
                add("account[business_type]", request.businessType)
                add("account[individual][first_name]", request.firstName)
                add("account[individual][last_name]", request.lastName)
                add("account[individual][email]", request.email)
                add("account[individual][dob][day]", request.dobDay)
                add("account[individual][dob][month]", request.dobMonth)
                add("account[individual][dob][year]", request.dobYear)
                add("account[individual][id_number]", request.idNumber)
                add("account[individual][ssn_last_4]", request.ssnLast4)
                add("account[individual][phone]", request.phone)
                add("account[individual][address][line1]", request.address1)
                add("account[individual][address][line2]", request.address2)
                add("account[individual][address][city]", request.city)
                add("account[individual][address][state]", request.state)
                add("account[individual][address][postal_code]", request.postalCode)
                add("account[individual][address][country]", request.country)
                add("account[tos_shown_and_accepted]", request.tosAccepted)
            }

            // Unlike the other calls, an error reply becomes a StripeException carrying the body's
            // error.message text.
            apiClient.post(
                "${environment.baseStripeUrl}/$v1/tokens",
                headers = headers,
                formBody = formBody,
                // Surfaces Stripe's error message from the error response body
                errorHandler = {
                    throw StripeException(
                        it.get("error").get("message").asString
                    )
                },
                response = { parseJson(it, moshi.adapter(StripeAccountResponse::class.java)) }
            )
        }
}
