package dashboard

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the dashboard screen resolves with: a destination to go to, a cancelled decline photo, or
 * one of the driver's job actions ([JobAction]).
 */
sealed class DashboardResult : Parcelable {
    @Parcelize
    class Navigate(val destination: DashboardDestination) : DashboardResult()

    @Parcelize
    class PhotoCancelled(val location: Location?) : DashboardResult()

    companion object {
        operator fun invoke(destination: DashboardDestination): DashboardResult = Navigate(destination)
    }
}
