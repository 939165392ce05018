package util

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.elvivan.promisekt.Promise
import com.telvaria.live.app.AppProxy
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

    /** Forgets the offer that the driver reserved. */
    @JvmStatic
    fun clearReservations(fragment: Fragment) {
        AppProxy.instance.preferences.clearReservedOffer()
    }
}
