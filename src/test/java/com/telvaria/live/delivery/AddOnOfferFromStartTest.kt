package com.telvaria.live.delivery

import account.EventsListener
import android.widget.Button
import app.flow.CancelReason
import android.widget.TextView
import app.delivery.ui.AdditionalOfferDialogFragment
import com.google.firebase.Timestamp
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import dashboard.DashboardFragment
import database.appFirestore
import java.util.Date
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/**
 * The add-on order offer (job 19) from the app's start: the driver accepts a pushed offer, and during that job the server
 * writes an add-on offer into the Firestore stand-in, which the job events listener brings to the dashboard. Beside it, the
 * rule by which that listener counts a driver removal of the accepted job.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class AddOnOfferFromStartTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = startStubBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()

        const val JOB = "5001"
    }

    private var started: ActivityController<DashboardFlowController>? = null
    private var eventsBefore = 0
    private val written = mutableListOf<Pair<String, Map<String, Any>>>()

    @Before
    fun logIn() = logInAsDana()

    @After
    fun end() {
        // Expired, so that no listener of a later test shows them again.
        written.forEach { (id, document) -> orderOffers().document(id).set(document + ("exdt" to Timestamp(Date(0)))) }
        started?.get()?.stopLocationUpdates()
        started?.pause()?.stop()?.destroy()
        forgetApiClient()
    }

    private val controller get() = started!!.get()

    private fun orderOffers() = appFirestore().drivers().document(AppProxy.instance.accountManager.tag).collection("orderoffers")

    /** The events that the app sent on the job in this test. */
    private fun events() = backend.state.events.drop(eventsBefore).filter { it["jobid"].toString() == JOB }.map { it["eventname"] }

    /** The address of the stop that the dashboard's job card shows, once it shows one. */
    private fun stopShown() = dashboard()?.stopOrderCard?.findViewById<TextView>(R.id.addressText)?.text?.toString()?.takeIf { it.isNotEmpty() }

    /** From the app's start, job [JOB] pushed as an offer and accepted on its card, then shown as the driver's job. */
    private fun jobHeld() {
        backend.restoreJob(JOB)
        eventsBefore = backend.state.events.size
        giveLocation(downtown())
        started = startFromSplash()
        pushOffer(JOB)
        awaitFrames { controller.awaitDashboard().binding.deliveryOfferContainer.offerView.takeIf { it.isShown } }.binding.tvAccept.performClick()
        awaitFrames { stopShown() }
    }

    private fun dashboard() = controller.supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().firstOrNull()

    /** The server's add-on offer [id] for the driver's job, written into the Firestore stand-in; its dialog as it shows. */
    private fun addOnOffered(id: String): AdditionalOfferDialogFragment {
        val now = System.currentTimeMillis()
        val document = mapOf<String, Any>(
            "jid" to JOB.toLong(), "oid" to 3002L, "adamt" to "\$4.50", "obrands" to "Tea House", "deldist" to "0.8 mi",
            "cdt" to Timestamp(Date(now)), "exdt" to Timestamp(Date(now + 60_000)), "delbydt" to Timestamp(Date(now + 1_800_000)),
        )
        written += id to document
        orderOffers().document(id).set(document)
        val dialog = awaitFrames { dashboard()?.childFragmentManager?.findFragmentByTag("AdditionalOfferFragment") as AdditionalOfferDialogFragment? }
        val binding = dialog.binding!!
        // The countdown: the dismiss link says that it declines, and until when the offer stands.
        assertTrue(awaitFrames { binding.btnDismiss.text.toString().takeIf { it.isNotEmpty() } }.matches(Regex("Decline.*\\d:\\d\\d [AP]M.*")))
        // The offer's amount, brand, distance and deliver-by, and the seconds left on the add button, counting down.
        val deliverBy = java.text.SimpleDateFormat("h:mm a", java.util.Locale.getDefault()).format(Date(now + 1_800_000))
        assertEquals(listOf("\$4.50", "Tea House", "0.8 mi", deliverBy),
            listOf(binding.subtitleText, binding.priceText, binding.footerText, binding.descriptionText).map { it.text.toString() })
        val label = binding.offerButton.findViewById<TextView>(R.id.label)
        val before = label.text.toString()
        awaitFrames { label.text.toString().takeIf { it != before } }
        return dialog
    }

    @Test
    fun anAddOnOfferAcceptedJoinsTheJob() {
        jobHeld()
        addOnOffered("AO-1").binding!!.offerButton.findViewById<Button>(R.id.button).performClick()

        assertEquals(listOf("AO-1"), awaitFrames { backend.state.jobValue(JOB, "addOnOffers") })
        assertEquals(listOf("confirmed", "order_offer_accepted"), events())
        assertEquals("AO-1", AppProxy.instance.preferences.sharedPreferences.getString("KEY_LAST_HANDLED_ADDITIONAL_OFFER", null))
    }

    @Test
    fun anAddOnOfferDismissedIsRejected() {
        jobHeld()
        addOnOffered("AO-2").binding!!.btnDismiss.tapDrawn()

        assertEquals("order_offer_rejected", awaitFrames { events().getOrNull(1) })
        assertEquals(listOf("AO-2"), backend.state.events.drop(eventsBefore).filter { it["eventname"] == "order_offer_rejected" }.map { it["orderid"] })
        assertEquals(null, backend.state.jobValue(JOB, "addOnOffers"))
    }

    /** A driver removal (job 32) that the server writes into the job events: it counts only when newer than the acceptance. */
    @Test
    fun aDriverRemovalCountsOnlyWhenNewerThanTheAcceptance() {
        val beforeAccept = System.currentTimeMillis()
        jobHeld()
        val afterAccept = System.currentTimeMillis()
        val reported = mutableListOf<Pair<CancelReason, Long>>()
        val events = EventsListener().apply { callback = EventsListener.Callback { reason, eventId, _ -> reported += reason to eventId } }
        val jobEvents = appFirestore().drivers().document(AppProxy.instance.accountManager.tag).collection("jobevents")
        fun removal(eventId: Long, at: Long) = mapOf<String, Any>(
            "jobid" to JOB.toLong(), "eventname" to "removed_driver", "eventid" to eventId, "timestamp" to Timestamp(Date(at)),
        )
        try {
            events.refresh()
            jobEvents.document("removed-before").set(removal(901L, beforeAccept - 60_000))
            jobEvents.document("removed-after").set(removal(902L, afterAccept + 60_000))
        } finally {
            events.listenerRegistration?.remove()
            // Without a timestamp the events are passed over by the listeners of later tests.
            jobEvents.document("removed-before").set(emptyMap())
            jobEvents.document("removed-after").set(emptyMap())
        }
        assertEquals(listOf(CancelReason.DRIVER_REMOVED to 902L), reported)
    }
}
