package driver

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the location service broadcasts to the screens: the first fix, a later fix, or idle. */
sealed class LocationStatesView : Parcelable {
    @Parcelize
    object IdleState : LocationStatesView()

    @Parcelize
    class LocationReached(val location: Location) : LocationStatesView()

    @Parcelize
    class LocationUpdate(val location: Location) : LocationStatesView()
}
