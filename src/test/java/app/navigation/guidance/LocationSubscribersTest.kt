/*
 * Wires the location subscribers onto a private event bus with one shared dispatcher, posts
 * events, and checks what reaches an in-memory LocationIntegrator and the other holders. Speed
 * events go through NavigationState: each reading is posted back on the bus as a sample unless a
 * head unit is matched, and readings are handed to the integrator only when spaced far enough
 * apart and the car is moving. Satellite fixes are forwarded only once a NavigatorHolder has an
 * integrator. Further tests cover the car-GPS source being dropped on disconnect, status values
 * written through RouteProgressUtil, and a settings observer that resets a field on the
 * integrator.
 */
package app.navigation.guidance

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.apps.gmm.location.navigation.a_2 as LocationIntegrator
import com.google.android.libraries.navigation.internal.aea.af_2
import com.google.android.libraries.navigation.internal.aea.b_2 as FixMessage
import com.google.android.libraries.navigation.internal.aea.r_2
import com.google.android.libraries.navigation.internal.br.e
import com.google.android.libraries.navigation.internal.br.h_2
import com.google.android.libraries.navigation.internal.br.j_2
import com.google.android.libraries.navigation.internal.br.o_2
import com.google.android.libraries.navigation.internal.ek.a_2 as SpeedSpread
import com.google.android.libraries.navigation.internal.ep.d_2
import com.google.android.libraries.navigation.internal.ep.f_2
import com.google.android.libraries.navigation.internal.ep.k_2
import com.google.android.libraries.navigation.internal.ik.b_2 as EventBus
import com.google.android.libraries.navigation.internal.ik.i_2
import com.google.android.libraries.navigation.internal.`in`.a_2 as Event
import com.google.android.libraries.navigation.internal.kn.bh_2
import com.google.android.libraries.navigation.internal.mm.a_2 as Metrics
import com.google.android.libraries.navigation.internal.mo.v_2
import locationtracking.LocationUpdateTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The location subscribers of the Navigation SDK's integrator, registered on the event bus as its pipeline does. */
@RunWith(RobolectricTestRunner::class)
class LocationSubscribersTest {
    /**
     * Used only for its ordinals, 0 to 4, when building the state events near the end of the
     * location-events test.
     */
    private enum class StateOrdinal { ZERO, ONE, TWO, THREE, FOUR }

    private val dispatcher = bh_2.LOCATION_DISPATCHER
    private val bus = EventBus()
    /**
     * Clock read by NavigationState through the lambda in speedState; speedAt sets it before each
     * post, so every sample is stamped with the time given.
     */
    private var now = 0L
    private val integrator = LocationIntegrator()

    /** Collects the speed samples that the car-speed subscriber posts on the bus. */
    private val samples = mutableListOf<com.google.android.libraries.navigation.internal.ep.j_2>()

    private fun speedState(): NavigationState {
        val state = NavigationState({ now }, bus, Metrics())
        state.navigator = integrator
        // Registers both subscribers under the state, each keyed by the event class it handles, so
        // speed events and head-unit events reach the same state.
        bus.a(state, mapOf<Class<*>, i_2<*>>(
            j_2::class.java to LocationSubscriber(0, j_2::class.java, state, dispatcher),
            o_2::class.java to LocationSubscriber(1, o_2::class.java, state, dispatcher)))
        // A second registration on the bus collects every speed sample, so tests can count and
        // inspect them.
        bus.a(samples, mapOf<Class<*>, i_2<*>>(
            com.google.android.libraries.navigation.internal.ep.j_2::class.java to
                object : i_2<MutableList<com.google.android.libraries.navigation.internal.ep.j_2>>(
                    com.google.android.libraries.navigation.internal.ep.j_2::class.java, samples, dispatcher) {
                    override fun a(event: Event) {
                        b.add(event as com.google.android.libraries.navigation.internal.ep.j_2)
                    }
                }))
        return state
    }

    private fun speedAt(millis: Long, speed: Float) {
        now = millis
        bus.a(j_2(speed))
    }

    /**
     * Only the connection flag, the make and the maker vary between tests; the other strings are
     * fixed.
     */
    private fun headUnit(connected: Boolean, make: String, maker: String) =
        o_2(connected, make, "", maker, "MIB Standard2 ZR Plus", "0751")

    @Test
    fun carSpeedIsPostedAsASampleAndHandedToTheIntegratorAboutOnceASecond() {
        val state = speedState()
        // Readings at 5000, 5200 and 6000 ms: 5200 is 200 ms after the handed-on 5000 reading and
        // is held back, while 6000 is 1000 ms after it and is handed on.
        speedAt(5_000, 12f)
        speedAt(5_200, 13f)
        speedAt(6_000, 14f)

        assertEquals(listOf(5_000L, 5_200L, 6_000L), samples.map { it.a })
        assertEquals(SpeedSpread.a.toFloat(), samples[0].c)
        assertTrue(state.moving)
        // the sample 200 ms after a dispatch is not handed on; the one 1 s after it is
        assertEquals(2, integrator.observations.size)
        val record = integrator.observations[1]
        assertEquals(4, record.c)
        assertEquals(6_000L, record.e)
        assertEquals(14.0, (record.d as af_2).c, 0.0)
        assertEquals(SpeedSpread.a, (record.d as af_2).d, 1e-6)
    }

    @Test
    fun aStandingCarIsNotHandedOnAndAMatchedHeadUnitStopsTheSpeedReadings() {
        val state = speedState()
        // A zero speed is still posted as a sample but never reaches the integrator.
        speedAt(5_000, 0f)
        assertEquals(1, samples.size)
        assertTrue(integrator.observations.isEmpty())

        bus.a(headUnit(true, "Volkswagen", "Delphi"))
        assertTrue(state.vehicleMatched)
        // While a head unit is matched, the 7000 ms reading posts no sample, so the count stays at
        // 1.
        speedAt(7_000, 20f)
        assertEquals(1, samples.size)

        // another head unit is not matched; disconnecting forgets the match
        bus.a(headUnit(false, "Volkswagen", "Delphi"))
        assertFalse(state.vehicleMatched)
        bus.a(headUnit(true, "Skoda", "Delphi"))
        assertFalse(state.vehicleMatched)
        // With the match cleared, the 9000 ms reading is sampled and handed on. It is the single
        // observation, since the zero reading and the 7000 ms one never reached the integrator.
        speedAt(9_000, 20f)
        assertEquals(2, samples.size)
        assertEquals(1, integrator.observations.size)
    }

    @Test
    fun satelliteFixesBecomeRecordsOnlyWhileTheHolderHasAnIntegrator() {
        val holder = NavigatorHolder()
        bus.a(holder, mapOf<Class<*>, i_2<*>>(f_2::class.java to LocationFixSubscriber(f_2::class.java, holder, dispatcher)))
        // This fix arrives while the holder has no integrator and is dropped; only the fix posted
        // after the integrator is set becomes a record.
        bus.a(f_2(1, 2, 3.0, 4.0, 1_999_999))
        holder.navigator = integrator
        bus.a(f_2(7, 8, 9.5, 10.5, 5_001_999_999))

        val record = integrator.observations.single()
        // The record carries 7, the fix's first argument.
        assertEquals(7, record.c)
        // 5001 is the last argument, 5_001_999_999, cut to whole millions; the 999_999 remainder
        // is dropped rather than rounded up.
        assertEquals(5_001L, record.e)
        val fix = record.d as FixMessage
        assertEquals(0xF, fix.b)
        assertEquals(listOf<Any>(7L, 8L, 9.5, 10.5), listOf<Any>(fix.c, fix.d, fix.e, fix.f))
    }

    @Test
    fun locationEventsReachTheIntegratorAndLogItsMeasurements() {
        // Registers thirteen LocationEventSubscriber instances on the integrator, one per event
        // class, each given its list index as its first argument, so index 0 gets h_2 and index 8
        // gets d_2.
        bus.a(integrator, (0..12).associate { type ->
            val eventClass = listOf(h_2::class.java, com.google.android.libraries.navigation.internal.ep.a_2::class.java,
                k_2::class.java, com.google.android.libraries.navigation.internal.ep.t_2::class.java,
                com.google.android.libraries.navigation.internal.ep.ac_2::class.java,
                com.google.android.libraries.navigation.internal.ep.al_2::class.java,
                com.google.android.libraries.navigation.internal.ep.ak_2::class.java,
                com.google.android.libraries.navigation.internal.ep.ai_2::class.java, d_2::class.java,
                com.google.android.libraries.navigation.internal.ep.r_2::class.java,
                com.google.android.libraries.navigation.internal.ug.a_2::class.java,
                com.google.android.libraries.navigation.internal.lm.a_2::class.java, e::class.java)[type]
            eventClass to LocationEventSubscriber(type, eventClass, integrator, dispatcher)
        })
        val tracker = LocationUpdateTracker()
        // The tracker is attached before any location is posted, so the test can see that
        // delivering locations marks it updated.
        integrator.H = tracker
        val car = Location("car")
        val device = Location("gps")
        val fused = Location("fused")
        bus.a(h_2(car))
        bus.a(com.google.android.libraries.navigation.internal.ep.a_2.a(device))
        bus.a(k_2(fused))
        // Car, device and fused locations arrive through three different event classes, yet all
        // land in one list in posting order.
        assertEquals(listOf(car, device, fused), integrator.locations)
        assertTrue(tracker.updated)

        bus.a(d_2(1_234, 0.75))
        val logged = integrator.h0.n() as com.google.android.libraries.navigation.internal.aea.s_2
        // 8 is the index d_2 was registered with in the map above, and the logged measurement
        // carries it.
        assertEquals(8, logged.c.single().c)
        assertEquals(1_234L, logged.c.single().e)
        assertEquals(0.75, (logged.c.single().d as com.google.android.libraries.navigation.internal.aea.a_2).c, 0.0)

        val snapping = Any()
        // The event carries a supplier, and the integrator keeps the very object it returns,
        // checked by identity.
        bus.a(com.google.android.libraries.navigation.internal.ug.a_2 { snapping })
        assertSame(snapping, integrator.y)

        // only the states of ordinal 2 and 3 clear K
        integrator.K = true
        // Posted in the order 4, 1, 3, so the field is checked once after the two ordinals that
        // must leave it set and once after one that clears it.
        bus.a(e(StateOrdinal.FOUR))
        bus.a(e(StateOrdinal.ONE))
        assertTrue(integrator.K)
        bus.a(e(StateOrdinal.THREE))
        assertFalse(integrator.K)
    }

    @Test
    fun carGpsIsDroppedWhenTheCarDisconnects() {
        val controller = CarModeController()
        // The car-GPS source is added by hand so its removal can be seen; a connected event leaves
        // it in place.
        controller.locationSources.add("Car-GPS")
        bus.a(controller, mapOf<Class<*>, i_2<*>>(o_2::class.java to CarGpsSubscriber(o_2::class.java, controller, dispatcher)))
        bus.a(headUnit(true, "Volkswagen", "Delphi"))
        assertEquals(setOf("Car-GPS"), controller.locationSources)
        bus.a(headUnit(false, "Volkswagen", "Delphi"))
        assertTrue(controller.locationSources.isEmpty())
    }

    @Test
    fun locationSourceStatusIsRecordedOffByOneWithoutTheBackend() {
        val metrics = Metrics()
        RouteProgressUtil.setProgressValue(metrics, LocationSourceStatus.FLP_STARTED, true)
        RouteProgressUtil.setProgressValue(metrics, LocationSourceStatus.FLP_STARTED, false)
        RouteProgressUtil.setProgressValue(null, LocationSourceStatus.GPS_STARTED, false)
        // Two calls with metrics record two values, 7 and then 8; the call with null metrics
        // records nothing and does not throw.
        assertEquals(listOf(7, 8), metrics.a(v_2.s).values)
    }

    @Test
    fun aChangeOfTheLocationSettingClearsTheIntegratorsHold() {
        val context = RuntimeEnvironment.getApplication() as Context
        integrator.M = true
        val observer = NavigationSettingsObserver(integrator, Handler(Looper.getMainLooper()), context)
        // The observer hears only changes made after registration, and the finally block
        // unregisters it so later notifications in the process do not reach it.
        context.contentResolver.registerContentObserver(SettingsUri.URI, false, observer)
        try {
            context.contentResolver.notifyChange(SettingsUri.URI, null)
            // The observer was built with a main-looper handler, so the change is delivered only
            // once that looper is idled.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(integrator.M)
        } finally {
            context.contentResolver.unregisterContentObserver(observer)
        }
    }
}
