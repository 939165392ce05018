package extensions

import androidx.fragment.app.Fragment
import com.elvivan.promisekt.Promise

/** The dashboard's screen actions under this name (one implementation: [util.ReservationRequests]). */
object ReservationRequests {
    @JvmStatic
    fun showError(fragment: Fragment, error: Throwable, tag: String?): Promise<Any?> = util.ReservationRequests.showError(fragment, error, tag)

    @JvmStatic
    fun clearReservations(fragment: Fragment) = util.ReservationRequests.clearReservations(fragment)
}
