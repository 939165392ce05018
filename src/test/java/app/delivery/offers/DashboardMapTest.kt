package app.delivery.offers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import android.widget.TextView
import androidx.core.view.descendants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.delivery.awaitFrames
import com.telvaria.live.delivery.awaitMap
import com.telvaria.live.delivery.downtown
import com.telvaria.live.delivery.endDashboard
import com.telvaria.live.delivery.goOnline
import com.telvaria.live.delivery.giveLocation
import com.telvaria.live.delivery.logInAsDana
import com.telvaria.live.delivery.startFromSplash
import com.telvaria.live.delivery.tapDrawn
import com.telvaria.live.delivery.touchDrawn
import com.telvaria.live.startup.StartIfNeededShadowActivity
import com.telvaria.live.startup.startStubBackend
import maps.model.CoordinateKey
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import stubs.backend.StubBackend

/**
 * The dashboard's map, from the app's start: an offline driver sees the delivery zones and offers around
 * her drawn on it; tapping a zone selects it and opens its card (on its own background, all on the screen; its Close hides
 * it), tapping an offer's marker shows the offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartIfNeededShadowActivity::class])
class DashboardMapTest {
    companion object {
        private lateinit var backend: StubBackend

        private const val MIDTOWN = """{"StrokeWidth": 2.0, "StrokeColor": "#1565C0", "FillColor": "#331565C0", "SelectedColor": "#0D47A1",
            "Geopath": [{"Latitude": 36.15, "Longitude": -86.80}, {"Latitude": 36.18, "Longitude": -86.80}, {"Latitude": 36.18, "Longitude": -86.75}],
            "ZoneName": "Midtown", "BusyStrokeColor": "#C62828", "BusyFillColor": "#33C62828", "SelectBusyStrokeColor": "#B71C1C",
            "SelectBusyFillColor": "#55B71C1C", "SelectFillColor": "#551565C0", "SelectStrokeColor": "#0D47A1", "IsBusy": true}"""

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Beside the seed's Downtown, a busy Midtown around the driver (its card has a second line, the busy notice).
            backend = startStubBackend(File.createTempFile("backend-seed", ".json").apply {
                deleteOnExit()
                writeText(File("stubs/backend-seed.json").readText().replace("\"IsBusy\": false}", "\"IsBusy\": false}, $MIDTOWN"))
            })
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
    fun theZonesAndOffersAroundAnOfflineDriverAreDrawnAndTapsOpenThem() {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        val fragment = dashboard!!.get().awaitMap()
        val map = fragment.googleMap!!

        // The map of the driver, offline at the start, with the zones around her fix (Downtown, then Midtown).
        val zone = awaitFrames { map.polygons.takeIf { it.size == 2 }?.first() }
        assertEquals(listOf(36.15, 36.15, 36.18), zone.points.map { it.latitude })
        assertEquals(Color.parseColor("#331565C0"), zone.fillColor)

        // Locate me centres the map on the driver; a tap inside the zone selects it.
        fragment.binding.locateMeButton.touchDrawn()
        assertEquals(downtown().let { CoordinateKey(it.latitude, it.longitude) }, map.cameraPosition.target)
        val inside = map.projection.toScreenLocation(CoordinateKey(36.16, -86.7667))
        tap(fragment.supportNavigationFragment!!.requireView(), inside.x.toFloat(), inside.y.toFloat())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Downtown", fragment.zoneManager.overlay?.unwrap())
        assertEquals(Color.parseColor("#551565C0"), zone.fillColor)
        assertEquals("Downtown", fragment.deliveryZoneCard.findViewById<TextView>(R.id.zoneNameTextView).text.toString())
        awaitFrames { fragment.deliveryZoneSheetBehavior.state.takeIf { it == BottomSheetBehavior.STATE_COLLAPSED } }

        // The offer waiting at the pickup is marked on the map (fetched on the loader's Timer once the driver's fix is
        // there); tapping its marker shows the offer, its time to accept counted from now.
        val marker = awaitRefresh { map.markers.firstOrNull { it.position.latitude == 36.1612 } } // 5001's pickup (5011 waits too)
        val atMarker = map.projection.toScreenLocation(marker.position)
        tap(fragment.supportNavigationFragment!!.requireView(), atMarker.x.toFloat(), atMarker.y.toFloat())
        assertEquals("5001", fragment.viewModel.activeOffer?.jobId)
        // the offer's 60 seconds to accept, from the tap
        val accept = fragment.binding.deliveryOfferContainer.offerView.binding.tvAccept.text.toString()
        assertTrue(accept, accept in setOf("Accept (1:00)", "Accept (59s)"))
        assertEquals(View.VISIBLE, fragment.binding.deliveryOfferContainer.visibility)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aZonesCardShowsOnItsOwnBackgroundOnScreenAndItsCloseHidesIt() {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        val fragment = dashboard!!.get().awaitMap()
        val map = fragment.googleMap!!
        awaitFrames { map.polygons.takeIf { it.size == 2 } }
        fragment.binding.locateMeButton.touchDrawn()
        val inside = map.projection.toScreenLocation(CoordinateKey(36.175, -86.79))
        tap(fragment.supportNavigationFragment!!.requireView(), inside.x.toFloat(), inside.y.toFloat())

        // The busy Midtown's card: its name and notice on the screen, over a background of its own.
        val card = fragment.deliveryZoneCard
        awaitFrames { card.takeIf { fragment.deliveryZoneSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the reveal's spring settles
        val screen = card.rootView.height
        val lines = card.descendants.filterIsInstance<TextView>().filter { it.isShown }.toList()
        assertEquals(listOf("Midtown", "Close", "This zone is busy"), lines.map { it.text.toString() })
        lines.forEach { line ->
            val at = IntArray(2).also { line.getLocationOnScreen(it) }
            assertTrue("${line.text} off the screen", line.height > 0 && at[1] >= 0 && at[1] + line.height <= screen)
        }
        val drawn = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888).also { card.draw(Canvas(it)) }
        assertEquals(255, Color.alpha(drawn.getPixel(card.width / 2, card.height - 1)))

        card.findViewById<View>(R.id.closeButton).tapDrawn()
        awaitFrames { card.takeIf { fragment.deliveryZoneSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN } }
    }

    @Test
    fun onlineLocateMeCentresTheMapOnTheNewestFix() {
        logInAsDana()
        giveLocation(downtown())
        dashboard = startFromSplash()
        val fragment = dashboard!!.get().goOnline()
        val map = dashboard!!.get().awaitMap().googleMap!!

        // The driver has moved on (the location service's fix), then taps locate me.
        val moved = Location("gps").apply { latitude = 36.1745; longitude = -86.7679 }
        giveLocation(moved)
        fragment.binding.locateMeButton.touchDrawn()
        assertEquals(CoordinateKey(moved.latitude, moved.longitude), map.cameraPosition.target)
    }

    /** [value], once the loader's fetch (on its Timer) has brought it. */
    private fun <T : Any> awaitRefresh(value: () -> T?): T {
        val by = System.currentTimeMillis() + 75_000
        while (System.currentTimeMillis() < by) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun tap(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }
}
