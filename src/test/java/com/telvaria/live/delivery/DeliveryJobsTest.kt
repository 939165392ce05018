package com.telvaria.live.delivery

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.dialogs.BaseActivity
import app.dialogs.ConfirmGeofenceDialog
import app.dialogs.DialogResult
import app.dialogs.UiControlDelegation
import app.jobcard.OrderTaskView
import com.elvivan.promisekt.done
import com.elvivan.promisekt.wait
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.batch.OrderStopStatus
import com.telvaria.live.models.batch.OrderTaskStatus
import com.telvaria.live.models.event.EventName
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.startStubBackend
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import states.DashboardState
import stubs.backend.StubBackend
import java.io.File

/**
 * The steps of a job that the stub backend holds (5003: a pickup at s31, a drop-off at s32), as the
 * dashboard's steps run them through the app's delivery manager and dialogs: arriving (job 23),
 * picking up (24), delivering with a photo proof (25), completing the stop (29), and calling or
 * texting the customer from the order's card on the dashboard's job card (31).
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryJobsTest {

    class Host : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
            super.onCreate(savedInstanceState)
        }
    }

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

    private val manager get() = AppProxy.instance.deliveryManager

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun location(latitude: Double, longitude: Double) = Location("gps").also {
        it.latitude = latitude
        it.longitude = longitude
    }

    /** The job as the backend holds it now. */
    private fun jobAtTheBackend() = manager.fetchJob("5003", null).wait()

    @Before
    fun logInWithTheJob() {
        AppProxy.instance.accountManager.login("dana@drivers.example", "Secret123!").wait()
        idle()
        manager.fetchJob("5003", null).wait()
    }

    @After
    fun forgetClient() = forgetApiClient()

    private fun showGeofenceDialog(): Pair<ConfirmGeofenceDialog, MutableList<DialogResult>> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = ConfirmGeofenceDialog()
        dialog.arguments = Bundle().apply {
            putSerializable(ConfirmGeofenceDialog.KEY_EXTRA_GEOFENCE_TYPE, ConfirmGeofenceDialog.GeofenceConfirmationType.PICKUP)
        }
        val results = mutableListOf<DialogResult>()
        UiControlDelegation().apply { activity = host }.showDialog(dialog).done { results += it }
        idle()
        return dialog to results
    }

    @Test
    fun arrivingAwayFromTheStopIsConfirmedInTheGeofenceDialog() {
        val away = location(36.1700, -86.7766)
        val error = runCatching { manager.sendStopEvent(EventName.ARRIVED_AT_STOP, "s31", away, null).wait() }.exceptionOrNull()
        assertTrue(error is TelvariaApiError.OutsideStopGeofence)

        val (dialog, results) = showGeofenceDialog()
        dialog.binding.bypassLocationButton.performClick()
        idle()
        assertEquals(listOf(DialogResult.Accepted), results)

        // The confirmed arrival carries the event's name as its reason.
        manager.sendStopEvent(EventName.ARRIVED_AT_STOP, "s31", away, EventName.ARRIVED_AT_STOP.event).wait()
        assertEquals(OrderStopStatus.ARRIVED, manager.currentJob?.activeStop?.status)
        assertEquals("s31", manager.currentJob?.activeStop?.id)
    }

    @Test
    fun decliningTheGeofenceDialogDoesNotConfirmTheArrival() {
        val (dialog, results) = showGeofenceDialog()
        dialog.binding.declineTextView.performClick()
        idle()
        assertEquals(listOf(DialogResult.Dismissed), results)
    }

    @Test
    fun pickingUpSendsTheOrderOutForDelivery() {
        val store = location(36.1612, -86.7766)
        manager.sendStopEvent(EventName.ARRIVED_AT_STOP, "s31", store, null).wait()
        manager.sendTaskEvent(EventName.OUT_FOR_DELIVERY, "s31", "t31", "3001", store).wait()

        assertEquals(OrderTaskStatus.OUT_FOR_DELIVERY, manager.currentJob?.activeStop?.tasks?.single()?.status)
        assertEquals("out_for_delivery", jobAtTheBackend().status)
    }

    @Test
    fun deliveringWithAPhotoUploadsTheProofAndTheStopIsCompleted() {
        val door = location(36.1525, -86.7856)
        val photo = File.createTempFile("proof", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        manager.savePhoto(photo, "3001")

        manager.confirmDelivery(door, "s32", "t32", "3001").wait()
        assertEquals(listOf("delivered", "delivery_proof_uploaded"), backend.state.events.takeLast(2).map { it["eventname"] })
        assertEquals("3001", backend.state.uploads.last()["orderId"])

        manager.sendStopEvent(EventName.STOP_COMPLETE, "s32", door, null).wait()
        val job = jobAtTheBackend()
        assertEquals(OrderStopStatus.COMPLETE, job.stops.last().status)
        assertEquals("in_progress", job.status)
    }

    @Test
    fun theOrderCardCallsAndTextsTheCustomer() {
        backend.restoreJob("5003")
        // The customer's masked number, as the accepted offer's answer saved it.
        AppProxy.instance.preferences.saveDeliveryInProgress("5003", mapOf("3001" to "+16155550142"))
        manager.fetchJob("5003", null).wait()
        val controller = launchDashboardAt(DashboardState.Start(null))
        val dashboard = controller.awaitDashboard()

        // The job card shows the order of the active stop, the pickup at s31, with its call and text buttons.
        val card = awaitFrames { dashboard.stopOrderCard.jobDetailsContainer.children.filterIsInstance<OrderTaskView>().firstOrNull() }
        val buttons = card.findViewById<ConstraintLayout>(R.id.actionButtonContainer)
        fun tap(index: Int): Intent {
            buttons.getChildAt(index).findViewById<Button>(R.id.actionButton).performClick()
            return shadowOf(controller).nextStartedActivity
        }
        val call = tap(0)
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+16155550142", call.dataString)
        val text = tap(1)
        assertEquals(Intent.ACTION_SENDTO, text.action)
        assertEquals("smsto:+16155550142", text.dataString)
    }
}
