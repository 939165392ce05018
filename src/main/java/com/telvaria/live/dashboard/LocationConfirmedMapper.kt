/*
 * Ignores the event response and ends the pick-action step as Done with LocationConfirmed. That
 * state carries the location captured at construction, which may be null.
 */
package com.telvaria.live.dashboard

import android.location.Location
import com.telvaria.live.models.event.EventResponse
import app.flow.FlowStep
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

private class LocationConfirmedMapper(private val location: Location?) :
    (EventResponse) -> FlowStep.PickActionState {
  override fun invoke(response: EventResponse): FlowStep.PickActionState {
    return FlowStep.PickActionState.Done(
        DriverStateParcel(DashboardDestination.LocationConfirmed(location))
    )
  }
}
