package dashboard

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.descendants
import app.dialogs.MessageDialogFragment
import app.jobcard.OrderTaskView
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.wait
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.await
import com.telvaria.live.startup.forgetApiClient
import com.telvaria.live.startup.installAndroidKeyStore
import com.telvaria.live.view.OrderStateButton
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import com.telvaria.live.delivery.restoreJob
import org.junit.BeforeClass
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import states.DashboardState
import stubs.backend.StubBackend
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.result.IxrerexIDResult
import com.ixrerex.sdk.result.IxrerexResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * ID / age check (job 26) through the dashboard: the job card's task asks the backend for a scanning token, the check
 * runs in its activity, and an under-age result ends in the order being closed at the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class IxrerexDashboardJobTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            installAndroidKeyStore()
            backend = StubBackend().start()
            System.setProperty(TelvariaServiceEnvironment.BACKEND_URL_PROPERTY, backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** Closing the order delivers the whole job at the backend: each test starts from the seeded job. */
    @Before
    fun restoreTheJob() = backend.restoreJob("5009")

    @After
    fun forgetClient() = forgetApiClient()

    @Test
    fun underAgeRecipientClosesTheOrderAtTheBackend() {
        val fragment = scanTheRecipient(LocalDate.now().minusYears(18))

        // the under-age notice offers the return: the order is closed as the recipient could not be verified
        val notice = awaitFrames { fragment.childFragmentManager.findFragmentByTag("GenericDialogFragment") as MessageDialogFragment? }
        awaitFrames { (notice.dialog as AlertDialog?)?.getButton(DialogInterface.BUTTON_POSITIVE) }.performClick()
        // the job card then completes the stop, whose only task is closed: the job is delivered
        awaitFrames { backend.state.job("5009")["status"].takeIf { it == "delivered" } }
        assertEquals(listOf("close_order", "stop_complete"), backend.state.events.filter { it["jobid"].toString() == "5009" }.takeLast(2).map { it["eventname"] })
        assertFalse(AppProxy.instance.deliveryManager.isAgeVerified("4001"))
        // the notice closes before the test ends (its dismissal waits for a frame)
        awaitFrames { notice.takeIf { !it.isAdded } }
    }

    @Test
    fun recipientOfAgeIsRecordedAndTheDropOffCanGoOn() {
        val fragment = scanTheRecipient(LocalDate.now().minusYears(30))
        val app = AppProxy.instance
        awaitFrames { app.deliveryManager.ageVerifications["4001"] }
        assertEquals("[\"4001\"]", app.preferences.sharedPreferences.getString("KEY_DELIVERY_AGE_VERIFICATIONS", null))
        assertTrue(fragment.orderTaskDetailsView.binding.slideToActView.isEnabled)
    }

    /**
     * Opens the dashboard with the job being delivered (5009, at the drop-off of an order with alcohol), starts the
     * recipient's ID check from the job card and returns the check's result, a scan of [dateOfBirth], to the dashboard.
     */
    private fun scanTheRecipient(dateOfBirth: LocalDate): DashboardFragment {
        val app = AppProxy.instance
        app.accountManager.login("dana@drivers.example", "Secret123!").settled()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowChoreographer.setPaused(true)
        val intent = FlowActivity.createIntent(app, DashboardFlowController::class.java, DashboardState.Start(null))
        val controller = Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup().get()
        val fragment = await { controller.supportFragmentManager.fragments.firstOrNull { it is DashboardFragment } as DashboardFragment? }
        val job = app.deliveryManager.fetchJob("5009", null).settled()

        // the stop card shows the job (the dashboard's job observer is not in the build); the order's details, then its ID check
        fragment.updateStopNavigationInfo(job)
        val task = fragment.stopOrderCard.jobDetailsContainer.children.filterIsInstance<OrderTaskView>().single()
        task.findViewById<OrderStateButton>(com.telvaria.app.mobile.prod.R.id.btnDetails).descendants.filterIsInstance<Button>().first().performClick()
        assertEquals("4001", fragment.orderTaskDetailsView.currentOrder!!.id)
        fragment.orderTaskDetailsView.binding.headerText.performClick()

        val scan = await { shadowOf(controller).nextStartedActivityForResult }
        assertTrue(scan.intent.getStringExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN")!!.startsWith("scan-4001-5009-"))
        val check = Robolectric.buildActivity(IxrerexActivity::class.java, scan.intent).setup().get()
        check.findViewById<EditText>(R.id.ixrerex_date_of_birth).setText(dateOfBirth.toString())
        check.findViewById<Button>(R.id.ixrerex_confirm).performClick()
        shadowOf(controller).receiveResult(scan.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)
        return fragment
    }
}

/** Like await, with the clock moving on a frame each round: a pending layout holds the main looper's messages until one. */
private fun <T : Any> awaitFrames(value: () -> T?): T = await {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    value()
}

/** The promise's value, the main looper running while it settles (a step of the chain may post to it). */
private fun <T> Promise<T>.settled(): T {
    await { result }
    return wait()
}
