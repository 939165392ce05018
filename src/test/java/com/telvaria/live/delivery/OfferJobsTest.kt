package com.telvaria.live.delivery

import android.widget.Button
import app.delivery.ui.AdditionalOfferDialogFragment
import app.delivery.ui.QueuedOfferDialogFragment
import app.dialogs.CanceledJobDialog
import app.dialogs.UiControlDelegation
import app.flow.StopContext
import com.elvivan.promisekt.wait
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.startup.installAndroidKeyStore
import dashboard.DeliveryOfferState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import states.DashboardState
import states.OfferContext
import states.OnlineContext
import stubs.backend.StubBackend
import java.util.Date

/**
 * The add-on order offer that the Firestore listener brings during a job (19), and an event on a job that the partner
 * cancelled (32), which the backend turns down. (The other offers are tried from the app's start in OffersFromStartTest.)
 */
@RunWith(RobolectricTestRunner::class)
class OfferJobsTest {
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
    }

    private val driverId get() = AppProxy.instance.accountManager.tag

    @Before
    fun logIn() = logInAsDana()

    @After
    fun forgetClient() = forgetApiClient()

    private fun eventsOf(jobId: String) = backend.state.events.filter { it["jobid"].toString() == jobId }.map { it["eventname"] }

    @Test
    fun anAddOnOfferFromTheListenerJoinsTheJob() {
        val controller = launchDashboardAt(DashboardState.Start(null))
        val dashboard = controller.awaitDashboard()
        // The dashboard registered the watcher's listener and started it (the view of an assigned job stops it, so the
        // job the offer joins is taken on after the dashboard came up).
        AppProxy.instance.deliveryManager.fetchJob("5003", null).wait()
        val watcher = AppProxy.instance.additionalOrderOfferManager
        val offer = FirebaseFirestore.getInstance().collection("drivers/$driverId/orderoffers").document("AO-5003")
        val now = System.currentTimeMillis()
        fun document(expiry: Long) = mapOf<String, Any>(
            "jid" to 5003L, "oid" to 3002L, "adamt" to "\$4.50", "obrands" to "Tea House", "deldist" to "0.8 mi",
            "cdt" to Timestamp(Date(now)), "exdt" to Timestamp(Date(expiry)), "delbydt" to Timestamp(Date(now + 1_800_000)),
        )
        try {
            offer.set(document(now + 60_000))
            val dialog = awaitFrames { dashboard.childFragmentManager.findFragmentByTag("AdditionalOfferFragment") as AdditionalOfferDialogFragment? }
            dialog.binding!!.offerButton.findViewById<Button>(R.id.button).performClick()

            assertEquals(listOf("AO-5003"), awaitFrames { backend.state.jobValue("5003", "addOnOffers") })
            awaitFrames { controller.takeIf { it.flowState !is DashboardState.AcceptAdditionalOffer } }
        } finally {
            watcher.stopListening()
            // Expired, so that no later listener shows it again.
            offer.set(document(now - 1_000))
        }
    }

    @Test
    fun anEventOnAJobThePartnerCancelledShowsTheCanceledJobDialog() {
        AppProxy.instance.deliveryManager.fetchJob("5002", null).wait()
        val controller = launchDashboardAt(DashboardState.ArriveAtStop(StopContext("s21")))
        // The cancellation is shown in its own dialog, not as the arrival's error; then the dashboard comes back.
        val dialog = awaitFrames { controller.supportFragmentManager.findFragmentByTag(UiControlDelegation.FRAGMENT_TAG) as CanceledJobDialog? }
        dialog.binding.okButton.performClick()
        controller.awaitDashboard()
        assertEquals(null, AppProxy.instance.deliveryManager.currentJob)
        assertEquals(emptyList<Any>(), eventsOf("5002"))
        assertEquals("confirmed", backend.state.jobValue("5002", "status"))
    }
}
