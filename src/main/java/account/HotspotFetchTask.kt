/*
 * Runs on the hotspot timer, fetching hotspots near the current location and copying them into the
 * loader's hotspots map by id. The listener hears onHotspotsUpdated first, then one onHotspotAdded
 * for each stored hotspot, each wrapped in a new HotspotOverlay.
 */
package account

import com.elvivan.promisekt.cauterize
import com.elvivan.promisekt.map
import com.telvaria.live.app.AppProxy
import java.util.TimerTask

/** Fetches the hotspots near the current location and passes them to the listener. */
class HotspotFetchTask(private val loader: DeliveryZoneLoader) : TimerTask() {
    override fun run() {
        val loc = loader.locationProvider() ?: return
        AppProxy.getInstance().buildApiManager().jobApi.getHotspots(loc)
            .map { hotspots ->
                val zones = hotspots.zones
                // An empty reply keeps the previous hotspots in the map and only signals an
                // update.
                if (zones.isEmpty()) {
                    loader.listener?.onHotspotsUpdated()
                } else {
                    // The map is replaced, not merged. A duplicate id in the reply overwrites the
                    // earlier entry but keeps the first one's position.
                    loader.hotspots.clear()
                    zones.forEach { loader.hotspots[it.id] = it }
                    loader.listener?.onHotspotsUpdated()
                    loader.hotspots.entries.forEach { entry ->
                        val hotspot = entry.value
                        val overlay = HotspotOverlay(hotspot)
                        loader.listener?.onHotspotAdded(overlay)
                    }
                }
            }
            .cauterize() // errors are swallowed
    }
}
