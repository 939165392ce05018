/*
 * Robolectric tests that start the app from its splash as Dana against a shared stub backend and
 * check how the dashboard shows the driver's status: a forced-online notice, an offline push with
 * its dialog and notification, and the location permission request. Each test keeps its
 * ActivityController in the dashboard field, which the @After step passes to endDashboard. The
 * permission tests first call startWithoutLocationPermission, which denies fine location before
 * the app starts. They then call answerLocationRequest, which checks the activity's last request
 * and hands an answer to onRequestPermissionsResult.
 */
package com.telvaria.live.dashboard

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties.ToggleableState
import androidx.compose.ui.state.ToggleableState.Off
import app.dialogs.DriverStatusDialog
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.app.ForegroundOnlyLocationService
import com.telvaria.live.delivery.awaitDashboard
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.awaitMap
import com.telvaria.live.delivery.awaitOnline
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.endDashboard
import com.telvaria.live.delivery.giveLocation
import com.telvaria.live.delivery.goOnline
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.push
import com.telvaria.live.delivery.startFromSplash
import com.telvaria.live.delivery.statusSwitch
import com.telvaria.live.delivery.tapStatusSwitch
import com.telvaria.live.delivery.termsDialog
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.startStubBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import stubs.backend.StubBackend

/**
 * The driver's status as the dashboard shows it (jobs 9, 10 and 15), from the app's start: a forced-online answer's
 * notice, a DriverOffline push while the dashboard is open, the location asked for once on the home, and the map showing the driver once it is allowed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DriverStatusFromStartTest {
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

    private var dashboard: ActivityController<DashboardFlowController>? = null

    @After
    fun finish() {
        dashboard.endDashboard()
    }

    @Test
    fun aForcedOnlineAnswerShowsItsNotice() {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        val controller = dashboard!!.get()
        // An operator sets Dana online at the backend.
        backend.state.forceOnline("101")

        controller.awaitDashboard().tapStatusSwitch()
        // On each try the terms dialog is accepted if it shows, since it can come before the
        // notice.
        val notice = awaitFrames {
            termsDialog()?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            controller.supportFragmentManager.fragments.filterIsInstance<DriverStatusDialog>().firstOrNull()?.view
        }
        assertEquals("You are online", notice.findViewById<TextView>(R.id.tvTitle).text.toString())
        notice.findViewById<View>(R.id.buttonGotIt).performClick()
        // The terms dialog may also come after the notice, so it is accepted here as well until
        // the driver is online.
        awaitFrames {
            termsDialog()?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            controller.awaitOnline()
        }
    }

    @Test
    fun aDriverOfflinePushShowsTheDashboardOffline() {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        val controller = dashboard!!.get()
        val online = controller.goOnline()
        // The service is taken while online, so its state can be checked after the push.
        val service = controller.locationService!!
        // The backend takes Dana offline and tells the device.
        backend.state.driver("101")["status"] = "offline"

        push("ncd" to "DriverOffline", "title" to "Telvaria", "message" to "Support took you offline.")

        // The wait ends only when the latest dialog is an AlertDialog and is showing.
        val message = awaitFrames { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("Support took you offline.", message.findViewById<TextView>(android.R.id.message)!!.text.toString())
        awaitFrames { online.takeIf { it.statusSwitch().config[ToggleableState] == Off } }
        assertEquals(ForegroundOnlyLocationService.ServiceState.OfflineState, service.userState)
        val notifications = shadowOf(AppProxy.instance.getSystemService(NotificationManager::class.java))
        // single() fails the test if there is no notification or more than one.
        assertEquals("Support took you offline.", shadowOf(notifications.allNotifications.single()).contentText)
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work that the button's click posted before the tag is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, AppProxy.instance.notifications.tag)
    }

    /** The device knows where it is, but Dana has not yet let the app use the location. */
    private fun startWithoutLocationPermission(): DashboardFlowController {
        logInAsDana()
        giveLocation(downtown())
        // The denial must come before the start, so the dashboard finds the permission missing and
        // asks for it.
        shadowOf(AppProxy.instance).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        dashboard = startFromSplash()
        return dashboard!!.get()
    }

    /** The host's answer to the permission request that the dashboard made. */
    private fun DashboardFlowController.answerLocationRequest(granted: Boolean) {
        val request = awaitFrames { shadowOf(this).lastRequestedPermission }
        // The request must ask for fine location alone.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The grant is made before the callback, so the app already holds the permission when it
        // handles the answer.
        if (granted) shadowOf(AppProxy.instance).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The activity's own request code is passed back, so it can match the answer to its
        // request.
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
    }

    @Test
    fun aDriverAskedForTheLocationAllowsItAndGoesOnline() {
        val controller = startWithoutLocationPermission()

        controller.answerLocationRequest(granted = true)

        controller.goOnline()
        assertEquals("online", backend.state.driver("101")["status"])
    }

    @Test
    fun theOpenHomesMapShowsTheDriverOnceTheLocationIsAllowed() {
        val controller = startWithoutLocationPermission()
        // The map is taken before the grant, so the check below reads the same map.
        val map = controller.awaitMap().googleMap!!

        controller.answerLocationRequest(granted = true)

        // One second of main-looper time lets delayed work from the grant run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(map.delegate.myLocationEnabled)
    }

    @Test
    fun aRefusedLocationLeavesTheHomeOfflineWithoutAskingAgain() {
        val controller = startWithoutLocationPermission()
        controller.answerLocationRequest(granted = false)
        // The request object is kept, so a later request can be told apart by identity.
        val asked = shadowOf(controller).lastRequestedPermission

        // The refusal takes the flow back to the home, which does not ask again.
        awaitFrames { controller.awaitDashboard().takeIf { it.statusSwitch().config[ToggleableState] == Off } }
        // Twenty steps of 16 ms, about 320 ms of main-looper time, give the home time to make a
        // second request.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        // assertSame passes only if no new request replaced the one recorded after the refusal.
        assertSame(asked, shadowOf(controller).lastRequestedPermission)
        assertEquals("offline", backend.state.driver("101")["status"])
    }
}
