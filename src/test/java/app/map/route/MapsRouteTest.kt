/*
 * Runs RouteMapBuilder on a fake 1000 × 1000 MapController with a fixed directions result of two
 * legs and three stops, and checks what lands on the map. With the offer idle, the builder draws
 * one styled polyline per leg and two markers per leg. It then frames the route's bounds and
 * shifts the camera, and the data it returns holds the bounds, the lines and the total duration.
 * With the offer cancelled, it returns null and the map stays empty.
 */
package app.map.route

import androidx.lifecycle.MutableLiveData
import app.delivery.offers.MapController
import com.google.android.libraries.navigation.internal.nx.o_2
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.OfferStop
import com.telvaria.live.models.job.OfferStopType
import com.telvaria.live.models.map.Bounds
import com.telvaria.live.models.map.DirectionsLeg
import com.telvaria.live.models.map.DirectionsResult
import com.telvaria.live.models.map.DirectionsStatus
import com.telvaria.live.models.map.DirectionsStep
import com.telvaria.live.models.map.Distance
import com.telvaria.live.models.map.Duration
import com.telvaria.live.models.map.EncodedPolyline
import com.telvaria.live.models.map.LatLng
import com.telvaria.live.models.map.TravelMode
import dashboard.DeliveryOfferState
import maps.model.DotPattern
import maps.model.GapPattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapsRouteTest {
    /**
     * A step is built around the given encoded polyline; the tests read no other step field.
     */
    private fun step(points: String) = DirectionsStep(
        "", Distance(1, ""), Duration(1, ""), LatLng(0.0, 0.0), LatLng(0.0, 0.0),
        polyline = EncodedPolyline(points), travelMode = TravelMode.DRIVING
    )

    /**
     * One step per encoded polyline given, kept in order.
     */
    private fun leg(vararg polylines: String) = DirectionsLeg(
        polylines.map { step(it) }, Distance(1, ""), Duration(1, ""), null, null, null,
        LatLng(0.0, 0.0), LatLng(0.0, 0.0), "", ""
    )

    /**
     * Three stops, a pickup and then two drop-offs, for two legs, so leg i runs from stop i to
     * stop i+1. The first bounds corner holds the larger latitude and longitude, and the test
     * expects the output bounds to put 38.5 as the southwest latitude and -120.2 as the northeast
     * longitude.
     */
    private val result = DirectionsResult(
        DirectionsStatus.OK,
        listOf(
            com.telvaria.live.models.map.DirectionsRoute(
                listOf(leg("_p~iF~ps|U_ulLnnqC"), leg("_mqNvxq`@")),
                Bounds(LatLng(43.252, -120.2), LatLng(38.5, -126.453))
            )
        ),
        listOf(
            OfferStop(38.5, -120.2, OfferStopType.PICKUP, "A"),
            OfferStop(40.7, -120.95, OfferStopType.DROPOFF, "B"),
            OfferStop(43.252, -126.453, OfferStopType.DROPOFF, "C")
        ),
        1.0, 2.0, 3.0, 4.0
    )

    @Test
    fun routeIsDecodedDecoratedAndFramedWithAMarkerPerLegEnd() {
        val map = MapController(1000, 1000)
        val state = MutableLiveData<DeliveryOfferState>(DeliveryOfferState.IdleState)
        // Invoking the builder with the result draws onto map and returns the route data; the !!
        // fails the test if it returns null.
        val data = RouteMapBuilder(state, map, false, 100, RoutePolylineProvider)(result)!!

        // Each leg's polyline decodes to its own points, in 1e-5 degrees, decorated for its leg.
        val lines = map.polylines
        assertEquals(2, lines.size)
        assertEquals(listOf(38.5 to -120.2, 40.7 to -120.95), lines[0].points.map { it.latitude to it.longitude })
        // The second leg decodes to a single point, so only its latitude is checked.
        assertEquals(2.552, lines[1].points.single().latitude, 1e-9)
        // Styles are compared leg by leg: the first leg is thin, black and dotted at z-index -0,
        // and the second is wide and blue one level below.
        assertEquals(listOf(5f, 20f), lines.map { it.width })
        val context = com.telvaria.live.app.AppProxy.instance
        assertEquals(listOf(context.getColor(R.color.black_000000), context.getColor(R.color.blue_00CEFF)), lines.map { it.color })
        assertEquals(listOf(-0f, -1f), lines.map { it.zIndex })
        assertEquals(listOf(DotPattern(), GapPattern()), lines[0].patternList)
        assertEquals(2, data.polylines.size)

        // Leg i marks stops i and i+1, so the middle stop is marked twice; pickups get their icon.
        val icons = map.markers.map { o_2.a(it.icon!!.wrapper) }
        // Two legs with two markers each give four markers in leg order, and their icons are
        // compared as drawable ids.
        assertEquals(
            listOf(R.drawable.ic_offer_stop_pickup, R.drawable.ic_offer_stop_dropoff, R.drawable.ic_offer_stop_dropoff, R.drawable.ic_offer_stop_dropoff),
            icons
        )
        assertEquals(listOf(38.5, 40.7, 40.7, 43.252), map.markers.map { it.position.latitude })

        // Bounds take the route's corners; the camera then zooms out by 2 for a wider-than-tall
        // spread of stops and moves down by pixelOffset / 1.5.
        assertEquals(38.5, data.latLng.southwest.latitude, 1e-9)
        assertEquals(-120.2, data.latLng.northeast.longitude, 1e-9)
        val fitted = app.delivery.offers.CameraUpdateFactory.newLatLngBounds(data.latLng, 50)
        // The reference zoom comes from applying a plain bounds fit with padding 50 to the same
        // map, so the builder's final zoom must be exactly two below it.
        val fittedZoom = (o_2.a(fitted.wrapper) as MapController.CameraChange).apply(map).zoom
        assertEquals(fittedZoom - 2, map.cameraPosition.zoom, 1e-4f)
        assertTrue(map.cameraPosition.target.latitude < data.latLng.center.latitude)
        // totalDuration is the last of the four trailing numbers in the result, 4.0.
        assertEquals(4.0, data.totalDuration, 0.0)
    }

    @Test
    fun nothingIsDrawnWhileTheOfferIsCancelled() {
        val map = MapController(1000, 1000)
        val state = MutableLiveData<DeliveryOfferState>(DeliveryOfferState.CancelledState)
        // The third argument differs from the first test; with the state cancelled, the result is
        // null all the same.
        assertNull(RouteMapBuilder(state, map, true, 100, RoutePolylineProvider)(result))
        assertTrue(map.markers.isEmpty() && map.polylines.isEmpty())
    }
}
