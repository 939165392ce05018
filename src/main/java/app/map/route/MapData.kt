/*
 * Holds what RouteMapBuilder returns: drawn polylines, the route bounds in latLng, pickup and
 * total distance and duration, and the stops.
 */
package app.map.route

import com.telvaria.live.models.job.OfferStop
import maps.model.CapStyle
import maps.model.RemoteIdWrapper

data class MapData(
  val polylines: List<RemoteIdWrapper>,
  val latLng: CapStyle,
  val pickupDistance: Double,
  val pickupDuration: Double,
  val totalDistance: Double,
  val totalDuration: Double,
  val stops: List<OfferStop>
)
