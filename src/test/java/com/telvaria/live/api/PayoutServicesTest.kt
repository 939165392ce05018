/*
 * Calls StripePaymentsApi, built on a_2 with the environment's Stripe base URL and the shared
 * OkHttpClient, against the stub backend. One test checks a debit card token and the
 * StripeException raised for an account request whose first name is empty.
 */
package com.telvaria.live.api

import com.elvivan.promisekt.wait
import com.telvaria.live.api.endpoints.StripeException
import com.telvaria.live.api.endpoints.StripePaymentsApi
import com.telvaria.live.models.stripe.DebitCardRequest
import com.telvaria.live.models.stripe.StripeAccountRequest
import hm.a_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Stripe and location APIs over the plain clients that AppProxy gives them. */
@RunWith(RobolectricTestRunner::class)
class PayoutServicesTest {
    private val test = ApiTestBackend()
    private val stripe = StripePaymentsApi(a_2(test.environment.baseStripeUrl, test.httpClient), test.moshi.moshi, test.environment, "acct_1", "pk_test_stub")

    @After
    fun stop() = test.stop()

    @Test
    fun debitCardTokenAndStripeError() {
        // The expected last4, "5556", is the last four digits of the card number sent.
        val token = stripe.getDebitCardToken(DebitCardRequest("4000056655665556", "12", "2030", "123", "usd")).wait()
        assertTrue(token.id.startsWith("tok_"))
        assertEquals("5556", token.card.last4)

        val error = runCatching {
            // The second argument, the first name, is empty, which is why the expected message
            // names first_name.
            stripe.getStripeAccountToken(StripeAccountRequest("individual", "", "Reyes", "dana@drivers.example", "1", "2",
                "1990", "000000000", "0000", "+15555550101", "1 Main St", "", "Nashville", "TN", "37203", "US", "true")).wait()
        }.exceptionOrNull()
        assertTrue(error is StripeException)
        assertEquals("Missing required param: account[individual][first_name].", error!!.message)
    }
}
