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
 * An event on a job that the partner cancelled (job 32), which the backend turns down. (The offers themselves are tried
 * from the app's start in OffersFromStartTest.)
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
