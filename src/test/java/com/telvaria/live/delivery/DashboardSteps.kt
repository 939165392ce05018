package com.telvaria.live.delivery

import android.location.Location
import android.os.Looper
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.promisekt.wait
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.await
import dashboard.DashboardFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import states.DashboardState
import java.time.Duration

/*
 * The dashboard flow's steps as the dashboard's screen hands them to DashboardFlowController, for the
 * tests of the offers and deliveries.
 */

fun logInAsDana() {
    AppProxy.instance.accountManager.login("dana@drivers.example", "Secret123!").wait()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Starts the dashboard flow at [state]. */
fun launchDashboardAt(state: DashboardState): DashboardFlowController {
    // Frames come with the clock: the dashboard's loading shimmer would otherwise draw for ever in idle().
    ShadowChoreographer.setPaused(true)
    val intent = FlowActivity.createIntent(AppProxy.instance, DashboardFlowController::class.java, state)
    return Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup().get()
}

/** Like await, with the clock moving on a frame each round (a view waiting for layout holds the looper's other messages until one). */
fun <T : Any> awaitFrames(value: () -> T?): T = await {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    value()
}

/** The dashboard's screen, once the flow has come back to it. */
fun DashboardFlowController.awaitDashboard(): DashboardFragment = awaitFrames {
    supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().firstOrNull()
        ?.takeIf { flowState is DashboardState.Dashboard && it.isResumed }
}

/** Where the driver is: downtown Nashville, near the seeded jobs. */
fun downtown() = Location("gps").apply {
    latitude = 36.1627
    longitude = -86.7816
}
