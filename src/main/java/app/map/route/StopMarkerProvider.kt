/*
 * Supplies a stop marker only for the leg at index 1. It returns null for every other leg, and it
 * uses the same stop drawable for day and night icons.
 */
package app.map.route

import app.icons.toMarkerIcon
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.map.DirectionsLeg
import com.telvaria.live.models.map.DirectionsRoute
import app.map.route.MapMarkerDescriptor

object StopMarkerProvider :
    (Int, DirectionsRoute, Int, DirectionsLeg) -> MapMarkerDescriptor? {

    override fun invoke(
        position: Int,
        route: DirectionsRoute,
        legIndex: Int,
        leg: DirectionsLeg
    ): MapMarkerDescriptor? = if (legIndex == 1) MapMarkerDescriptor(
        pointIcon = R.drawable.ic_map_stop.toMarkerIcon(),
        pointIconNight = R.drawable.ic_map_stop.toMarkerIcon()
    ) else null
}
