/*
 * Parcelable tracking states: idle, a boolean flag, a location update and a reached location. The
 * class is sealed, so a `when` over them can be exhaustive.
 */
package app.driver

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TrackingState : Parcelable {
    @Parcelize
    object IdleState : TrackingState()

    @Parcelize
    class FlagState(val flag: Boolean) : TrackingState()

    @Parcelize
    class LocationUpdate(val location: Location) : TrackingState()

    @Parcelize
    class LocationReached(val location: Location) : TrackingState()
}
