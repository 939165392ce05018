package util

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.elvivan.promisekt.Promise
import dashboard.DashboardFragment
import fragments.FragmentUtils
import java.io.File

/** Screen actions of the dashboard and account screens: the camera, progress, errors and the reserved offer. */
object ReservationRequests {
    /** Starts the camera to take a photo into a new file, and returns that file (null without a camera app). */
    @JvmStatic
    fun launchCamera(fragment: Fragment, launcher: ActivityResultLauncher<Intent>): File? = FragmentUtils.takePhoto(fragment, launcher)

    /** Same as [launchCamera]. */
    @JvmStatic
    fun createPhotoFile(fragment: Fragment, launcher: ActivityResultLauncher<Intent>): File? = FragmentUtils.takePhoto(fragment, launcher)

    /** Shows the host's progress while the screen reloads. */
    @JvmStatic
    fun showRefresh(fragment: Fragment) = FragmentUtils.showLoading(fragment)

    @JvmStatic
    fun showError(fragment: Fragment, error: Throwable, tag: String?): Promise<Any?> = FragmentUtils.showError(fragment, error, tag)

    /**
     * Called as a job's view is shown, before its stops and route are drawn again: the offers marked on the map go. The
     * offer that the driver reserved (a queued offer accepted during the job) stays, for the job's end, when the dashboard
     * takes it on (AcceptReservedOffer, which clears it).
     */
    @JvmStatic
    fun clearReservations(fragment: Fragment) {
        (fragment as? DashboardFragment)?.clearOfferMarkers()
    }
}
