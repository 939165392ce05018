/*
 * One-shot layout listener. After the view's first layout change, it decodes the photo at path and
 * sizes the preview image to its laid-out width and a computed height. It then registers the file
 * with the file scanner, shows it, and posts the callback. If decoding yields null, nothing else
 * happens and the callback never runs.
 */
package app.ui.forms

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.services.ServiceLocator
import com.telvaria.live.view.PhotoActionView
import java.io.File

class PhotoLayoutListener(private val path: String,
                          private val photoView: PhotoActionView,
                          private val callback: Function0<Unit>) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so the layoutParams change below, which causes another layout, does not
        // run this listener again.
        view.removeOnLayoutChangeListener(this)
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded as
        // an image.
        val image = BitmapFactory.decodeFile(path, null)
        image?.let {
            val height = PhotoActionView.calculatePreviewHeight(
                photoView,
                image,
                PhotoActionView.previewImageOf(photoView).width,
                path
            )

            // Keeps the current width and replaces only the height, with fresh ConstraintLayout
            // params.
            PhotoActionView.previewImageOf(photoView).layoutParams = ConstraintLayout.LayoutParams(
                PhotoActionView.previewImageOf(photoView).width,
                height
            )

            val uri = Uri.fromFile(File(path))
            ServiceLocator.getFileScanner().scan(uri)
            PhotoActionView.previewImageOf(photoView).setImageURI(uri)
            // Posted rather than called directly, so the callback runs on the UI thread after this
            // layout callback returns.
            photoView.post(CallbackRunnable(callback))
        }
    }
}
