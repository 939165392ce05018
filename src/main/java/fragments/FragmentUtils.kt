package fragments

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.dialogs.AlertPresenter
import com.elvivan.promisekt.Promise
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Screen helpers for fragments. Progress and errors are shown by the flow activity that hosts the
 * fragment (an [AlertPresenter]); a fragment outside such a host shows none.
 */
object FragmentUtils {
    private fun presenter(fragment: Fragment): AlertPresenter? = fragment.activity as? AlertPresenter

    /** Shows the host's progress while the screen loads its input; [app.ui.refresh] ends it. */
    @JvmStatic
    fun attach(fragment: Fragment) = showLoading(fragment)

    @JvmStatic
    fun showLoading(fragment: Fragment) {
        presenter(fragment)?.showProgress()
    }

    @JvmStatic
    fun hideLoading(fragment: Fragment) {
        presenter(fragment)?.hideProgress()
    }

    /**
     * Shows [error] in the host's error dialog under [tag]; the promise settles when the dialog
     * closes. Without a host there is nothing to show and it fulfils at once.
     */
    @JvmStatic
    fun showError(fragment: Fragment, error: Throwable, tag: String?): Promise<Any?> {
        hideLoading(fragment)
        return presenter(fragment)?.showError(tag, error) ?: Promise.value(null)
    }

    /**
     * Creates an empty JPEG file in the app's pictures folder and starts the camera through
     * [launcher] to write the photo into it. Returns the file, or null when no camera app can take
     * the photo.
     */
    @JvmStatic
    fun takePhoto(fragment: Fragment, launcher: ActivityResultLauncher<Intent>): File? {
        val context = fragment.requireContext()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(context.packageManager) == null) return null
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val file = File.createTempFile("JPEG_${stamp}_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        launcher.launch(intent)
        return file
    }
}
