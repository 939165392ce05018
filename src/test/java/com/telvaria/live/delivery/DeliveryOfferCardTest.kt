/*
 * Builds the dashboard's offer card outside any activity and checks the label its accept button
 * shows for a countdown. A themed context feeds the container, a recording listener and a fixed
 * offer are set on it, and the test drives the countdown directly instead of waiting on a clock.
 */
package com.telvaria.live.delivery

import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import app.delivery.ui.DeliveryOfferListener
import app.delivery.ui.OfferType
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.DeliveryOffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The offer card as the dashboard shows it (job 16): its accept button counts down. (Accepting, and re-confirming a
 * scheduled order on its card, are tried from the app's start in OffersFromStartTest.)
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryOfferCardTest {

    /**
     * The card is inflated against this Material Components theme rather than the application's
     * own.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    /**
     * Each listener callback adds one line naming the callback, the job and its arguments, in call
     * order.
     */
    private val events = mutableListOf<String>()

    private val listener = object : DeliveryOfferListener {
        override fun onOfferClicked(offer: DeliveryOffer, offerType: OfferType) { events += "clicked ${offer.jobId} $offerType" }
        override fun onFutureOrderSelected(offer: DeliveryOffer) { events += "future ${offer.jobId}" }
        override fun onOfferAccepted(offer: DeliveryOffer, selected: Boolean, doStartNow: Boolean) {
            events += "accepted ${offer.jobId} $selected $doStartNow"
        }
    }

    /**
     * Only jobId and ncd vary between offers; every other field is fixed.
     */
    private fun offer(jobId: String, ncd: String?) = DeliveryOffer(
        pickupAddress = "1 Main St", deliveryAddress = "2 Oak Ave", deliveryDistance = "3.1 mi",
        acceptTime = "2", deliverTime = "2026-12-16T14:05:00", jobId = jobId, guaranteeAmount = "$9.00",
        bonus = null, tip = null, base = null, orderCount = 1, coordinates = emptyList(),
        brands = listOf("Burger Barn"), batchSize = null, containsAlcohol = false, ncd = ncd,
        isCateringOffer = 0, pickupDistance = 1.0, pickupDuration = 5.0, totalDistance = 3.1,
        totalDuration = 12.0
    )

    private fun card(offer: DeliveryOffer): DeliveryOfferContainer =
        DeliveryOfferContainer(context, null).also {
            it.listener = listener
            it.offerView.offer = offer
        }

    @Test
    fun theAcceptButtonCountsDownInMinutesAndSeconds() {
        val container = card(offer("J3", null))

        // 125 seconds is 2 minutes and 5 seconds (125 / 60 = 2, remainder 5), the two values
        // passed to the format string below.
        container.offerView.updateCountdown(125)

        // The expected text is built from the same resource, so the check does not depend on the
        // wording.
        assertEquals(
            context.getString(R.string.delivery_offer_accept_with_count_minutes, 2L, 5L),
            container.offerView.binding.tvAccept.text.toString()
        )
    }
}
