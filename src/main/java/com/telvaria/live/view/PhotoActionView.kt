/*
 * Lets the user take a photo and then shows it as a preview scaled to the view's width. Before a
 * photo exists, only the take-photo button is visible. Clicking it runs the caller's callback,
 * then reveals the preview and the retake text and hides the button. displayImage stores the path,
 * then either defers to a layout listener until the view is laid out, or decodes the file, sizes
 * the preview from the EXIF-corrected aspect ratio, loads it and posts the callback. clearImage
 * returns everything to the before-photo state.
 */
package com.telvaria.live.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.ui.endicon.EndIconClickListener
import app.ui.forms.CallbackRunnable
import app.ui.forms.PhotoLayoutListener
import app.ui.forms.PreviewImageViewProvider
import app.ui.forms.PreviewTextViewProvider
import app.ui.forms.PhotoActionLoggerFactory
import app.ui.forms.TakePhotoButtonProvider
import com.elvivan.logging.Logger
import com.telvaria.app.mobile.prod.R
import exif.ExifReader
import extensions.gone
import photo.ImageDisplayedListener
import services.ServiceLocator
import java.io.File

class PhotoActionView(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs, DEFAULT_VISIBILITY) {
    companion object {
        const val DEFAULT_VISIBILITY = 0

        /**
         * Public static bridges for code outside the class; the click handler they reach is a
         * private extension inside this companion.
         */
        fun handleTakePhotoClick(onTakePhotoListener: (View) -> Unit, photoActionView: PhotoActionView, view: View) =
            photoActionView.handleTakePhotoClick(onTakePhotoListener, view)

        fun calculatePreviewHeight(photoActionView: PhotoActionView, bitmap: Bitmap, newWidth: Int, path: String) =
            photoActionView.calculatePreviewHeight(bitmap, newWidth, path)

        fun previewImageOf(photoActionView: PhotoActionView): ImageView = photoActionView.previewImageView

        private fun PhotoActionView.handleTakePhotoClick(
                onTakePhotoListener: (View) -> Unit,
                view: View
        ) {
            onTakePhotoListener.invoke(view)

            // The callback runs before the views change, so while it runs the button is still
            // visible and the preview is not yet shown.
            previewImageView.visibility = View.VISIBLE
            retakePhotoTextView.visibility = View.VISIBLE
            takePhotoButton.visibility = View.GONE
        }
    }

    val logger: Logger by lazy(PhotoActionLoggerFactory)

    /**
     * Each view is resolved on first access by its provider object; that first access happens in
     * init, after the layout is inflated.
     */
    private val takePhotoButton: Button by lazy(TakePhotoButtonProvider(this))
    private val previewImageView: ImageView by lazy(PreviewImageViewProvider(this))
    private val retakePhotoTextView: TextView by lazy(PreviewTextViewProvider(this))

    init {
        View.inflate(context, R.layout.view_photo_action, this)

        // clipToOutline makes the preview draw only inside its outline, for example a rounded
        // background shape.
        previewImageView.clipToOutline = true
        retakePhotoTextView.gone()
    }

    var imagePath: String? = null
        private set

    fun setEnablePhotoButton(isEnabled: Boolean) {
        takePhotoButton.isEnabled = isEnabled
    }

    fun displayImage(path: String, callback: ImageDisplayedListener) {
        imagePath = path
        // Sizing needs the preview's real width, so before the first layout, or while a layout is
        // pending, the work is deferred to a PhotoLayoutListener that holds the same path and
        // callback.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(PhotoLayoutListener(path, this, callback))
        } else {
            // calculate the preview height from the image's aspect ratio and orientation
            val bitmap = BitmapFactory.decodeFile(path, null)
            // If the file cannot be decoded, nothing is shown and the callback is not posted,
            // although imagePath already holds the path.
            if (bitmap != null) {
                val previewHeight = calculatePreviewHeight(
                        bitmap,
                        previewImageView.width,
                        path
                )
                // Replaces the preview's layout params with new ConstraintLayout params that keep
                // its current width and use the computed height.
                previewImageView.layoutParams = ConstraintLayout.LayoutParams(previewImageView.width, previewHeight)

                val imageFile = File(path)
                val imageUri = Uri.fromFile(imageFile)
                // The cache entry for this URI is evicted before loading, so the preview does not
                // receive an entry stored earlier for the same URI.
                ServiceLocator.imageCache().evict(imageUri)
                previewImageView.setImageURI(imageUri)
                // Posted rather than called directly, so the callback runs on the main thread
                // queue after this method has returned.
                post(CallbackRunnable(callback))
            }
        }
    }

    private fun calculatePreviewHeight(
            bitmap: Bitmap,
            newWidth: Int,
            path: String
    ): Int {
        val oldWidth: Float
        val oldHeight: Float
        val exifInterface = ExifReader(path)
        val orientation = exifInterface.orientation()
        // EXIF rotations of 90 or 270 degrees swap width and height. For a 4000x3000 bitmap
        // rotated 90 with newWidth 900, oldWidth is 3000 and oldHeight is 4000, giving
        // 4000/3000*900 = 1200. With no rotation the same bitmap gives 3000/4000*900 = 675.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> {
                oldWidth = bitmap.height.toFloat()
                oldHeight = bitmap.width.toFloat()
            }
            else -> {
                oldWidth = bitmap.width.toFloat()
                oldHeight = bitmap.height.toFloat()
            }
        }
        // toInt truncates toward zero, and a newWidth of 0 yields a height of 0.
        return (oldHeight / oldWidth * newWidth).toInt()
    }

    /**
     * Resets to the before-photo state and re-enables the button even if
     * setEnablePhotoButton(false) was called earlier.
     */
    fun clearImage() {
        imagePath = null
        previewImageView.setImageBitmap(null)
        previewImageView.visibility = View.GONE
        retakePhotoTextView.visibility = View.GONE
        takePhotoButton.isEnabled = true
        takePhotoButton.visibility = View.VISIBLE
    }

    fun setOnTakePhotoListener(callback: (View) -> Unit) {
        // Only the button click goes through handleTakePhotoClick and switches the views. The
        // retake text hands the callback straight to an EndIconClickListener.
        takePhotoButton.setOnClickListener { handleTakePhotoClick(callback, it) }
        retakePhotoTextView.setOnClickListener(EndIconClickListener(callback, 21))
    }

}
