/*
 * Shows the add-on and queued offer dialogs in a bare FragmentActivity and records each listener
 * callback as a word in events. When an additional offer is withdrawn while shown, its dialog must
 * report cancelled and be removed. When a queued dialog is shown with no offer, it must report
 * expired at once and remove itself.
 */
package app.delivery.ui

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.AdditionalOffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.ZonedDateTime
import java.util.Date

/**
 * The add-on and queued offer dialogs (jobs 18, 19): what the driver does, or the offer's end, is
 * told to the dashboard's listener and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class AddOnOfferDialogsTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity and an
     * empty events list.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private val events = mutableListOf<String>()

    private val additionalListener = object : AdditionalOfferListener {
        override fun onAddRoute() { events += "add" }
        override fun onCancelled() { events += "cancelled" }
    }

    private val queuedListener = object : QueuedOfferExpiryListener {
        override fun onAddRoute() { events += "add" }
        override fun onCancelled() { events += "cancelled" }
        override fun onExpired() { events += "expired" }
    }

    /**
     * The last argument lies 60 seconds after now.
     */
    private fun offer() = AdditionalOffer(
        "AO1", 7L, "$6.50", "Burger Barn", "1.2 mi", Date(), Date(), ZonedDateTime.now().plusSeconds(60)
    )

    /**
     * Runs what is due on the main looper, where show() posts its fragment transaction.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anAdditionalOfferWithdrawnWhileShownIsCancelled() {
        val dialog = AdditionalOfferDialogFragment()
        dialog.arguments = Bundle().apply { putParcelable("AdditionalOfferFragmentArgs", offer()) }
        dialog.listener = additionalListener
        dialog.show(activity.supportFragmentManager, "additional")
        idle()

        // Clearing the view model's offer while the dialog is shown must report cancelled and
        // dismiss it.
        dialog.viewModel.additionalOffer.value = null
        idle()

        assertEquals(listOf("cancelled"), events)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aQueuedDialogWithoutAnOfferExpiresAtOnce() {
        val dialog = QueuedOfferDialogFragment()
        // No arguments are set, so the dialog has no offer to show.
        dialog.listener = queuedListener
        dialog.show(activity.supportFragmentManager, "queued")
        idle()

        assertEquals(listOf("expired"), events)
        assertFalse(dialog.isAdded)
    }
}
