@file:JvmName("JobRoute")

package dashboard

import com.google.android.libraries.navigation.Waypoint
import com.telvaria.live.models.batch.BatchJob

/** The job's route for guidance: its stops from the active one on, titled with the active stop's address. */
fun toRouteWaypoints(job: BatchJob): RouteWaypoints {
    val activeStop = job.activeStop ?: return RouteWaypoints(emptyList(), "")
    val stops = job.stops.drop(job.stops.indexOf(activeStop))
    return RouteWaypoints(stops.map { Waypoint.builder().setLatLng(it.latitude, it.longitude).build() }, activeStop.address ?: "")
}
