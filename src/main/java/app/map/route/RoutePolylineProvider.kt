/*
 * Chooses how each directions leg is drawn on the map. Leg index 0 becomes a thin black dotted
 * line of alternating dot and gap patterns at width 5. Every later leg becomes a solid blue line
 * at width 20. Colors come from app resources on each call.
 */
package app.map.route

import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.map.DirectionsLeg
import com.telvaria.live.models.map.DirectionsRoute
import maps.model.DotPattern
import maps.model.GapPattern
import app.map.route.MapPolylineDecoratorDescriptor

object RoutePolylineProvider : (Int, DirectionsRoute, Int, DirectionsLeg) -> MapPolylineDecoratorDescriptor {
    override fun invoke(view: Int, route: DirectionsRoute, index: Int, leg: DirectionsLeg): MapPolylineDecoratorDescriptor =
        if (index == 0) {
            MapPolylineDecoratorDescriptor(
                patterns = listOf(
                    DotPattern(),
                    GapPattern()
                ), color = AppProxy.instance.getColor(R.color.black_000000), width = 5f
            )
        } else {
            MapPolylineDecoratorDescriptor(
                patterns = null, color = AppProxy.instance.getColor(R.color.blue_00CEFF), width = 20f
            )
        }
}
