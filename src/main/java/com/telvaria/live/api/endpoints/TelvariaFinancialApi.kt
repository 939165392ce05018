/*
 * Implements FinancialApi by sending versioned HTTP calls through the injected ApiClient to read a
 * driver's payment profile and earnings, request a payout, and link Stripe, bank and debit-card
 * accounts. Each method runs its request inside buildPromise and
 * withInterceptor(invalidTokenInterceptor) and hands the caller a Promise of the decoded model.
 * Responses arrive as JsonResponse, and each codec takes the "Result" element and converts it with
 * a Moshi adapter for the target type. The exception is linkStripeAccount, which ignores the body.
 * The methods share only the constructor values and v1, none of which change, so they can be
 * called in any order.
 */
package com.telvaria.live.api.endpoints

import com.elvivan.promisekt.Promise
import com.telvaria.live.api.client.invalidTokenInterceptor
import com.telvaria.live.api.client.withInterceptor
import com.telvaria.live.api.endpoints.interfaces.FinancialApi
import com.telvaria.live.api.manager.TelvariaServiceApiVersion
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.api.utils.buildPromise
import com.telvaria.live.models.banking.LinkBankAccountResponse
import com.telvaria.live.models.banking.payment.DriverEarnings
import com.telvaria.live.models.banking.payment.Payout
import com.telvaria.live.models.stripe.LinkStripeAccountRequest
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import httpclient.ApiClient
import httprequests.get
import httprequests.post
import jsonmodel.JsonResponse
import jsonparsing.toType
import requestbodies.jsonObjectBody

internal class TelvariaFinancialApi(
        private val apiClient: ApiClient,
        private val moshi: Moshi,
        private val environment: TelvariaServiceEnvironment): FinancialApi {

    /**
     * Read once when the object is built and used as the first segment of every request path.
     */
    private val v1 = TelvariaServiceApiVersion.V1.value

    /**
     * driverId is placed directly into the path as its last segment. Fields outside "Result" in
     * the response are not read.
     */
    override fun getFinancialProfile(driverId: String): Promise<LinkBankAccountResponse> = buildPromise {
        withInterceptor(invalidTokenInterceptor) {
            apiClient.get<JsonResponse, LinkBankAccountResponse>(
                    path = "$v1/PaymentInformation/GetDriverStripeAccountDetails/$driverId",
                    codec = { json ->
                        json["Result"].toType(moshi.adapter(LinkBankAccountResponse::class.java))
                    }
            )
        }
    }

    /**
     * startDate and endDate are nullable and go into the body as given. How a null value is
     * written is left to jsonObjectBody. The body keys are camelCase, unlike the PascalCase keys
     * used by the PaymentInformation calls.
     */
    override fun getDriverEarnings(driverId: String, startDate: String?, endDate: String?): Promise<DriverEarnings> =
            buildPromise {
                withInterceptor(invalidTokenInterceptor) {
                    apiClient.post<JsonResponse, DriverEarnings>(
                            path = "$v1/MobileDashboard/DriverEarning",
                            codec = { json ->
                                json["Result"].toType(moshi.adapter(DriverEarnings::class.java))
                            },
                            message = jsonObjectBody {
                                "driverId" to driverId
                                "startDate" to startDate
                                "endDate" to endDate
                            }
                    )
                }
            }

    /**
     * Sends no body; the driver is identified only by the path segment, and the "Result" element
     * is decoded as a Payout.
     */
    override fun instantPayout(driverId: String): Promise<Payout> =
            buildPromise {
                withInterceptor(invalidTokenInterceptor) {
                    apiClient.post<JsonResponse, Payout>(
                            path = "$v1/PaymentInformation/InstantPayout/$driverId",
                            codec = { json ->
                                json["Result"].toType(moshi.adapter(Payout::class.java))
                            }
                    )
                }
            }

    /**
     * The codec discards the JSON, so the Promise only signals completion. Request properties are
     * renamed to the server's keys, for example dob becomes DateOfBirth and postalCode becomes
     * Zip.
     */
    override fun linkStripeAccount(request: LinkStripeAccountRequest): Promise<Unit> = buildPromise {
        withInterceptor(invalidTokenInterceptor) {
            apiClient.post<JsonResponse, Unit>(
                    path = "$v1/PaymentInformation/AddAccount",
                    codec = { },
                    message = jsonObjectBody {
                        "DriverId" to request.driverId
                        "AccounToken" to request.accountToken
                        "DateOfBirth" to request.dob
                        "AddressLine1" to request.address1
                        "AddressLine2" to request.address2
                        "City" to request.city
                        "State" to request.state
                        "Zip" to request.postalCode
                    }
            )
        }
    }

    /**
     * The driver goes in the path, while the token and holder name go in the body. The reply is
     * decoded into the same LinkBankAccountResponse type that getFinancialProfile returns.
     */
    override fun linkBankAccount(
        bankToken: String,
        driverId: String,
        accountHolderName: String
    ): Promise<LinkBankAccountResponse> = buildPromise {
        withInterceptor(invalidTokenInterceptor) {
            apiClient.post<JsonResponse, LinkBankAccountResponse>(
                    path = "$v1/PaymentInformation/AddBankInfo/$driverId",
                    codec = { json ->
                        json["Result"].toType(moshi.adapter(LinkBankAccountResponse::class.java))
                    },
                    message = jsonObjectBody {
                        "BankToken" to bankToken
                        "AccountHolderName" to accountHolderName
                    }
            )
        }
    }

    /**
     * The card holder's name is not a parameter; NameOnCard is always sent as an empty string.
     */
    override fun linkDebitCard(debitToken: String, driverId: String): Promise<LinkBankAccountResponse> = buildPromise {
        withInterceptor(invalidTokenInterceptor) {
            apiClient.post<JsonResponse, LinkBankAccountResponse>(
                    path = "$v1/PaymentInformation/AddDebitCardInfo/$driverId",
                    codec = { json ->
                        json["Result"].toType(moshi.adapter(LinkBankAccountResponse::class.java))
                    },
                    message = jsonObjectBody {
                        "DebitCardToken" to debitToken
                        "NameOnCard" to ""
                    }
            )
        }
    }

    data class LinkBankAccountForm(
        @Json(name = "BankToken")val bankToken: String,
        @Json(name = "AccountHolderName")val accountHolderName: String)

    /**
     * nameOnCard defaults to an empty string, matching the fixed value that linkDebitCard sends.
     */
    data class LinkDebitCardForm(
        @Json(name = "DebitCardToken")val debitCardToken: String,
        @Json(name = "NameOnCard")val nameOnCard: String = "")

    data class DriverEarningForm(
            val driverId: String,
            val startDate: String,
            val endDate: String)

}
