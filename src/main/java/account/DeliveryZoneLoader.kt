/*
 * Keeps the delivery-zone, hotspot and offer state for one driver and runs three java.util.Timer
 * loops that refresh it. loadDeliveryZones fetches the zones for the current location, removes
 * overlays whose zones are no longer returned, notifies the listener and then reschedules itself
 * through restartZoneTimer. The first call that has a location also starts the job and hotspot
 * timers, which removeAllZones stops. The fetch tasks write offersByCoordinate and hotspots
 * directly, and nothing is loaded or rescheduled unless active is set.
 */
package account

import android.location.Location
import android.os.RemoteException
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.elvivan.logging.Logger
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.geo.GeoZone
import com.telvaria.live.models.geo.Hotspot
import com.telvaria.live.models.job.DeliveryOffer
import maps.model.CoordinateKey
import maps.model.RemoteHandleWrapper
import util.lazyLogger
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Central loader that owns the state of the delivery-zone overlays plus the
 * periodic timers that re-query the backend for zones, jobs, and hotspots.
 *
 * Consumers observe state and map events through [ZoneListener].
 */
class DeliveryZoneLoader(
    val driverId: String,
    val locationProvider: () -> Location?,
) {
    interface ZoneListener {
        fun onZonesChanged(zones: List<GeoZone>, overlays: LinkedHashMap<String, RemoteHandleWrapper>)
        fun onZonesCleared()
        fun onZoneUpdated(
            zone: GeoZone,
            zoneOverlay: RemoteHandleWrapper,
            zoneOverlays: LinkedHashMap<String, RemoteHandleWrapper>,
            currentLocation: Boolean,
        )
        fun onZoneRemoved(zone: GeoZone, zoneOverlay: RemoteHandleWrapper)
        fun onOffersUpdated(offersByCoordinate: LinkedHashMap<CoordinateKey, DeliveryOffer>)
        fun onOffersCleared()
        fun onHotspotsUpdated()
        fun onHotspotAdded(overlay: HotspotOverlay)
    }

    @JvmField
    var listener: ZoneListener? = null

    @JvmField
    var zonesByName: Map<String, GeoZone> = emptyMap()

    // zone name -> zone overlay
    val zoneOverlays: LinkedHashMap<String, RemoteHandleWrapper> = LinkedHashMap()

    // hotspot id -> hotspot
    val hotspots: LinkedHashMap<String, Hotspot> = LinkedHashMap()

    // coordinate -> first delivery offer at that coordinate
    var offersByCoordinate: LinkedHashMap<CoordinateKey, DeliveryOffer> = LinkedHashMap()

    /**
     * Gates loading and timer restarts. Once it is false, the next loadDeliveryZones cancels the
     * zone timer and returns, so the zone loop stops.
     */
    @JvmField
    var active = false
    private var paused = false

    /** The zone that the driver selected on the map, null when none is. */
    @JvmField
    var overlay: RemoteHandleWrapper? = null
    /**
     * At most one zone timer is kept, because every path that schedules a new one cancels and
     * clears the old one first.
     */
    @JvmField
    var zoneTimer: Timer? = null
    private var jobTimer: Timer? = null
    private var hotspotTimer: Timer? = null

    /**
     * This is the wait before the first run of each zone timer. The job and hotspot timers start
     * at once instead.
     */
    private val initialDelayMs: Long = 5000
    private val refreshIntervalMs: Long

    private var loading = false
    private val logger: Lazy<Logger> = lazyLogger(DriverDeliveryZonesLogger)

    init {
        val rawInterval = AppProxy.getInstance().getAccount().configurations
            .firstOrNull { it.groupKey == "MobileApplication" }
            ?.configData
            ?.firstOrNull { it.configKey == "RefreshDeliveryList" }
            ?.configValue
            ?: "1"
        // The period shared by all three timers is the account's RefreshDeliveryList value in
        // minutes, defaulting to "1". For example, "5" gives 5 * 60 * 1000 = 300000 ms. A
        // non-numeric value makes toInt throw, so construction fails.
        refreshIntervalMs = (rawInterval.toInt() * 60 * 1000).toLong()
    }

    fun restartZoneTimer() {
        if (!active) return
        zoneTimer?.cancel(); zoneTimer = null
        // A new zone timer is scheduled only while no overlays are held. Once overlays exist the
        // loop stays stopped, and zones are not re-fetched until the overlays are gone.
        if (zoneOverlays.isEmpty()) {
            zoneTimer = Timer().also { timer ->
                timer.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        loadDeliveryZones()
                    }
                }, initialDelayMs, refreshIntervalMs)
            }
        }
    }

    fun loadDeliveryZones() {
        // The zone timer is cancelled before anything else, so the timer that made this call never
        // fires again. The paths below schedule a successor while still active.
        val loc = locationProvider().also {
            zoneTimer?.cancel(); zoneTimer = null
        }
        if (!active) return
        if (loc == null) {
            // With no location yet this retries after initialDelayMs. That run cancels this timer
            // in turn, so each such timer effectively fires once.
            zoneTimer = Timer().also { timer ->
                timer.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        logger.value.trace { "running timer for loadDeliveryZones" }
                        loadDeliveryZones()
                    }
                }, initialDelayMs, refreshIntervalMs)
            };
            return
        }
        // The offers and hotspots are fetched once there is a location (their first run would skip without one).
        startFetchTimers()
        AppProxy.getInstance().buildApiManager().jobApi.getDeliveryZones(loc)
            .map { zones ->
                if (!active) return@map
                zonesByName = zones.associateBy { it.zoneName }
                if (zonesByName.isEmpty()) {
                    removeAllZones()
                } else {
                    // Overlays whose names are missing from the reply have their remote handles
                    // removed and their map entries dropped. For example, holding A and B with a
                    // reply of B and C leaves only B.
                    val staleIds = zoneOverlays.keys.filter { it !in zonesByName }
                    staleIds.forEach { id ->
                        zoneOverlays[id]?.let {
                            try {
                                it.remote.remove()
                            } catch (e: RemoteException) {
                                throw RuntimeRemoteException(e)
                            }
                        }
                        zoneOverlays.remove(id)
                    }
                    // The live zoneOverlays map is passed, not a copy, so any changes the listener
                    // makes to it become this loader's state.
                    listener?.onZonesChanged(zonesByName.values.toList(), zoneOverlays)
                }
                restartZoneTimer()
            }.recover { _: Throwable ->
                // On failure, reschedule the next refresh.
                restartZoneTimer()
                Promise.value(Unit)
            }
    }

    /** Fetches the offers and the hotspots around the driver now and at each refresh, while the zones are shown. */
    fun startFetchTimers() {
        // Each timer is created only once. Its task runs right away with delay 0 and then every
        // refresh interval until removeAllZones cancels it.
        if (jobTimer == null) jobTimer = Timer().also { it.scheduleAtFixedRate(DeliveryJobFetchTask(this), 0L, refreshIntervalMs) }
        if (hotspotTimer == null) hotspotTimer = Timer().also { it.scheduleAtFixedRate(HotspotFetchTask(this), 0L, refreshIntervalMs) }
    }

    fun removeAllZones() {
        logger.value.trace { "REMOVE ALL ZONES" }
        // With both timers cleared, the next loadDeliveryZones that has a location starts them
        // again. offersByCoordinate and hotspots keep their last contents.
        jobTimer?.cancel(); jobTimer = null
        hotspotTimer?.cancel(); hotspotTimer = null
        zoneOverlays.values.forEach {
            try {
                it.remote.remove()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        zoneOverlays.clear()
        listener?.onZonesCleared()
    }

    fun notifyZone(overlay: RemoteHandleWrapper, currentLocation: Boolean) {
        // The overlay's unwrapped value is looked up as a zone name, and overlays not in the
        // latest reply are ignored.
        val zone = zonesByName[overlay.unwrap()]
        if (zone != null) {
            listener?.onZoneUpdated(zone, overlay, zoneOverlays, currentLocation)
        }
    }
}
