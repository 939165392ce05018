/*
 * Turns a directions result into drawn map content plus a MapData summary, unless the offer state
 * rules it out. Route extents feed one bounds builder, each leg adds stop markers, and each step's
 * polyline text is decoded, styled through legPointMapper and drawn. The camera then fits the
 * bounds, shifts down by a pixel offset and zooms out.
 */
package app.map.route

import android.graphics.Point
import androidx.lifecycle.LiveData
import app.delivery.offers.CameraUpdateFactory
import app.delivery.offers.MapController
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.OfferStopType
import com.telvaria.live.models.map.DirectionsLeg
import com.telvaria.live.models.map.DirectionsResult
import com.telvaria.live.models.map.DirectionsRoute
import dashboard.DeliveryOfferState
import maps.model.CapStyle
import maps.model.CoordinateKey
import maps.model.MarkerOptions
import maps.model.PolylineOptions
import maps.model.RemoteIdWrapper
import maps.model.StyledCap
import util.ComposeLambdas

class RouteMapBuilder(
  private val stateLiveData: LiveData<DeliveryOfferState>,
  private val map: MapController,
  private val useFixedOffset: Boolean,
  private val pixelOffset: Int,
  private val legPointMapper: (routeIndex: Int, DirectionsRoute, legIndex: Int, DirectionsLeg) -> MapPolylineDecoratorDescriptor
) : (DirectionsResult) -> MapData? {
  override fun invoke(directionResult: DirectionsResult): MapData? {
    val state = stateLiveData.value

    // Returns null with no map calls for any OfferWithType or CancelledState; a null state still
    // draws.
    return if (state is DeliveryOfferState.OfferWithType || state == DeliveryOfferState.CancelledState) {
      null
    } else {
      val boundsBuilder = CapStyle.Builder()
      val lineOptions = mutableListOf<RemoteIdWrapper>()

      // loop through each route
      directionResult.routes.forEachIndexed { routeIndex: Int, route: DirectionsRoute ->

        route.bounds.let {
          // Every route's corners go into one builder, so the bounds cover all routes.
          boundsBuilder.include(CoordinateKey(it.northeast.latitude, it.northeast.longitude))
          boundsBuilder.include(CoordinateKey(it.southwest.latitude, it.southwest.longitude))
        }

        //loop through each leg
        route.legs.forEachIndexed { legIndex, leg ->
          val stopOne = directionResult.stops.getOrNull(legIndex)
          // Leg i joins stop i and stop i+1; getOrNull skips a marker when the stops run short.
          val stopTwo = directionResult.stops.getOrNull(legIndex + 1)

          stopOne?.let {
            map.addMarker(
              MarkerOptions().apply {
                position(CoordinateKey(it.latitude, it.longitude))
                // Centred anchors; PICKUP stops get the pickup icon, every other type the dropoff
                // icon.
                anchorU = 0.5f
                anchorV = 0.5f
                icon(
                  when (it.stopType) {
                    OfferStopType.PICKUP -> ComposeLambdas.icon(R.drawable.ic_offer_stop_pickup)
                    else -> ComposeLambdas.icon(R.drawable.ic_offer_stop_dropoff)
                  }
                )
              }
            )
          }

          stopTwo?.let {
            map.addMarker(
              MarkerOptions().apply {
                position(CoordinateKey(it.latitude, it.longitude))
                anchorU = 0.5f
                anchorV = 0.5f
                icon(
                  when (it.stopType) {
                    OfferStopType.PICKUP -> ComposeLambdas.icon(R.drawable.ic_offer_stop_pickup)
                    else -> ComposeLambdas.icon(R.drawable.ic_offer_stop_dropoff)
                  }
                )
              }
            )
          }

          //loop through each step in a leg
          leg.steps.forEachIndexed { stepIndex, step ->

            val descriptor = legPointMapper.invoke(routeIndex, route, legIndex, leg)

            val encodedPolyline = step.polyline.points

            val len = encodedPolyline.length
            val path = ArrayList<CoordinateKey>()
            var index = 0
            var lat = 0
            var lng = 0

            // Each pass reads a latitude value, then a longitude value; lat and lng are running
            // sums, so each value is a delta from the previous point.
            while (index < len) {
              var result = 1
              var shift = 0
              var b: Int
              do {
                b = encodedPolyline[index++].code - 63 - 1
                result += b shl shift
                shift += 5
              } while (b >= 0x1f)
              // A set low bit marks a negative value, which is bit-inverted after the shift.
              lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1

              result = 1
              shift = 0
              do {
                b = encodedPolyline[index++].code - 63 - 1
                result += b shl shift
                shift += 5
              } while (b >= 0x1f)
              lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1

              // Sums are scaled by 1e-5, e.g. 3785000 becomes 37.85.
              path.add(CoordinateKey(lat * 1e-5, lng * 1e-5))
            }

            val polyLineOptions = PolylineOptions().apply {
              jointType(2)
              startCap(StyledCap(1))
              endCap(StyledCap(1))
              // legPointMapper is called per step, but only with route and leg arguments.
              patternList(descriptor.patterns)
              color(descriptor.color)
              width(descriptor.width)

              // Leg 0 sits at z 0 and leg 1 at -1, so earlier legs draw on top.
              zIndex(legIndex.toFloat() * -1)

              path.forEach {
                add(it)
              }
            }

            val polyLine = map.addPolyline(polyLineOptions)

            lineOptions.add(polyLine)
          }
        }
      }

      val bounds = boundsBuilder.build()
      // Padding of 50 around the combined bounds for the first animation.
      val cameraAnimation = CameraUpdateFactory.newLatLngBounds(bounds, 50)
      map.animateCamera(cameraAnimation)

      // Fixed-offset mode always zooms out 3 levels; otherwise 2 when the stops spread wider in
      // longitude than latitude, else 3.
      fun calculateZoomOut(): Int =
        if (useFixedOffset) {
          3
        } else {
          var maxLat = -Double.MAX_VALUE
          var minLat = Double.MAX_VALUE
          var maxLong = -Double.MAX_VALUE
          var minLong = Double.MAX_VALUE
          // With no stops both deltas become negative infinity, neither is greater, and the result
          // is 3.
          directionResult.stops.forEach { stop ->
            // * Iterate to find max and min lat/long values.
            if (stop.latitude > maxLat) maxLat = stop.latitude.toDouble()
            if (stop.longitude > maxLong) maxLong = stop.longitude.toDouble()
            if (stop.latitude < minLat) minLat = stop.latitude.toDouble()
            if (stop.longitude < minLong) minLong = stop.longitude.toDouble()
          }

          val difLong = maxLong - minLong
          val difLat = maxLat - minLat
          when {
            // * If Long delta > Lat delta, zoom out the map by 2, otherwise by 3.
            difLong > difLat -> 2
            else -> 3
          }
        }

      // These are read right after animateCamera is called, so the shift applies to whatever
      // position the map reports then.
      val currentZoom = map.cameraPosition.zoom
      val currentLatLng = map.cameraPosition.target
      val p = map.projection
      val currentPoint = p.toScreenLocation(currentLatLng)

      val newPoint = when {
        // Fixed mode shifts the target down by 1.5 times pixelOffset, otherwise by two thirds of
        // it: 150 or 66 pixels for an offset of 100.
        useFixedOffset -> Point(currentPoint.x, currentPoint.y + (pixelOffset * 1.5).toInt())
        else -> Point(currentPoint.x, currentPoint.y + (pixelOffset / 1.5).toInt())
      }
      val newLatLng = map.projection.fromScreenLocation(newPoint)

      val zoomOut = calculateZoomOut()
      // E.g. zoom 15 minus a zoom-out of 3 gives 12.
      val newZoom = currentZoom - zoomOut
      val cameraUpdateFactory = CameraUpdateFactory.newLatLngZoom(newLatLng, newZoom)
      map.moveCamera(cameraUpdateFactory)

      // polylines holds the drawn handles from every step of every route.
      MapData(
        lineOptions,
        bounds,
        directionResult.pickupDistance,
        directionResult.pickupDuration,
        directionResult.totalDistance,
        directionResult.totalDuration,
        directionResult.stops
      )
    }
  }
}
