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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import states.DashboardState
import stubs.backend.StubBackend
import stubs.backend.list
import stubs.backend.map
import stubs.backend.readJson
import java.time.Duration

/*
 * The dashboard flow's steps as the dashboard's screen hands them to DashboardFlowController, for the
 * tests of the offers and deliveries.
 */

fun logInAsDana() {
    AppProxy.instance.accountManager.login("dana@drivers.example", "Secret123!").wait()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The app from its start, as after a login: SplashActivity routes to the dashboard flow, which is launched with the
 * intent it started and shows the dashboard's home; the activity's controller, for a test that ends the activity after it.
 * Its test runs with `@Config(shadows = [StartIfNeededShadowActivity::class])` (SplashActivity uses startActivityIfNeeded).
 */
fun startFromSplash(): ActivityController<DashboardFlowController> {
    // Once frames come with the clock, the splash routes with frames coming: a dashboard left open may hold the looper's messages until a layout.
    val splash = Robolectric.buildActivity(com.telvaria.live.startup.SplashActivity::class.java).setup().get()
    val intent = if (ShadowChoreographer.isPaused()) awaitFrames { shadowOf(splash).nextStartedActivity } else await { shadowOf(splash).nextStartedActivity }
    ShadowChoreographer.setPaused(true)
    return Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup().also { it.get().awaitDashboard() }
}

/** Starts the dashboard flow at [state]; the activity's controller, for a test that ends the activity after it. */
fun buildDashboardAt(state: DashboardState): ActivityController<DashboardFlowController> {
    // Frames come with the clock: the dashboard's loading shimmer would otherwise draw for ever in idle().
    ShadowChoreographer.setPaused(true)
    val intent = FlowActivity.createIntent(AppProxy.instance, DashboardFlowController::class.java, state)
    return Robolectric.buildActivity(DashboardFlowController::class.java, intent).setup()
}

/** Starts the dashboard flow at [state]. */
fun launchDashboardAt(state: DashboardState): DashboardFlowController = buildDashboardAt(state).get()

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

/** The dashboard's screen, once its map is ready. */
fun DashboardFlowController.awaitMap(): DashboardFragment = awaitFrames {
    supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().firstOrNull()?.takeIf { it.googleMap != null }
}

/** Where the driver is: downtown Nashville, near the seeded jobs. */
fun downtown() = Location("gps").apply {
    latitude = 36.1627
    longitude = -86.7816
}

/** Puts job [id] back at the backend as the seed holds it, so that a test does not find the job as the one before left it. */
fun StubBackend.restoreJob(id: String) {
    val seed = java.io.File(System.getProperty(StubBackend.SEED_PROPERTY) ?: "stubs/backend-seed.json").readText()
    val seeded = readJson(seed).map()["jobs"].list().map { it.map() }.first { (it["delivery_id"] as Double).toLong().toString() == id }
    state.job(id).apply { clear(); putAll(seeded) }
}

/** An offer of job [jobId] as a push of category [ncd] brings it ("ScheduledDelivery" for a scheduled one). */
fun pushedOffer(jobId: String, ncd: String) = com.telvaria.live.models.job.DeliveryOffer(
    pickupAddress = "120 Broadway", deliveryAddress = "901 Division St", deliveryDistance = "1.1", acceptTime = "60",
    deliverTime = "2026-12-14T17:45:00Z", jobId = jobId, guaranteeAmount = "8.00", bonus = null, tip = null, base = null,
    orderCount = 0, coordinates = emptyList(), brands = listOf("Corner Bistro"), batchSize = null, containsAlcohol = false,
    ncd = ncd, isCateringOffer = 0, pickupDistance = 1.0, pickupDuration = 5.0, totalDistance = 1.1, totalDuration = 6.0,
)
