/*
 * Pushes a route result into the dashboard, and ignores a null MapData. The polylines replace the
 * map overlays only while the driver status container is hidden. For any non-null value, the stop
 * durations, distances and stops are bound to the offer view.
 */
package dashboard

import android.view.View
import app.map.route.MapData

internal class DriverOfferUpdateHandler(private val fragment: DashboardFragment) : (MapData?) -> Unit {

    override fun invoke(mapData: MapData?) {
        if (mapData != null) {
            val binding = fragment.binding
            if (binding.driverStatusContainer.visibility != View.VISIBLE) {
                fragment.mapOverlays = mapData.polylines
            }
            binding.deliveryOfferContainer.offerView.bindStopDetails(
                mapData.pickupDuration,
                mapData.pickupDistance,
                mapData.totalDuration,
                mapData.totalDistance,
                mapData.stops
            )
        }
    }
}
