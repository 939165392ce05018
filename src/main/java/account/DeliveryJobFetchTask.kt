/*
 * Runs on a timer to ask the job API for delivery jobs near the driver's current position, then
 * rebuilds the loader's offer map from the reply, keyed by each offer's first coordinate. The
 * listener then hears a clear followed by the full updated map.
 */
package account

import com.elvivan.promisekt.done
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.geo.Geopoint
import maps.model.CoordinateKey
import java.util.TimerTask

/** Fetches the next available delivery job for the driver and records its offers. */
class DeliveryJobFetchTask(private val loader: DeliveryZoneLoader) : TimerTask() {
    override fun run() {
        // Without a location this tick does nothing, and the next scheduled tick tries again.
        val loc = loader.locationProvider() ?: return

        AppProxy.getInstance().buildApiManager().jobApi
            .getDeliveryJob(loader.driverId, Geopoint(loc.latitude, loc.longitude)).done { result ->
            result.refreshDeliveryListMinute?.let {
                it.toInt()
            }
            if (result.deliveries.isNullOrEmpty()) {
                loader.offersByCoordinate.clear()
                loader.listener?.onOffersCleared()
            } else {
                // The map is rebuilt from scratch on each reply, so offers missing from it
                // disappear.
                loader.offersByCoordinate.clear()
                result.deliveries.forEach { deliveryOffer ->
                    // first coordinate entry is "lat,lng"
                    val latLng = deliveryOffer.coordinates.first().split(",")
                    // For "52.1,4.3" the split gives two parts: the first is the latitude and the
                    // last the longitude. A value with no comma gives the same number for both.
                    val coordinate = CoordinateKey(latLng.first().toDouble(), latLng.last().toDouble())
                    // Only the first offer at a coordinate is kept, and later offers there are
                    // dropped. The LinkedHashMap keeps the order of the reply.
                    if (!loader.offersByCoordinate.containsKey(coordinate)) {
                        loader.offersByCoordinate[coordinate] = deliveryOffer
                    }
                }
            }
            loader.listener?.onOffersCleared()
            loader.listener?.onOffersUpdated(loader.offersByCoordinate)
        }
    }
}
