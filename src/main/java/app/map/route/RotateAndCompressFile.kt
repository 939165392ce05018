/*
 * Decodes the image file at the given sample size, turns the pixels upright by its EXIF
 * orientation, and overwrites the same file with the compressed result. The EXIF data is read
 * before the overwrite, because Bitmap.compress writes no metadata. It is written back, with
 * orientation reset to normal, only when the original carried a thumbnail.
 */
package app.map.route

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class RotateAndCompressFile(
    private val sampleSize: Int,
    private val quality: Int,
    private val format: Bitmap.CompressFormat,
    private val file: File) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val exif = ExifInterface(file)
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
        }

        var rotated: Bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        // Only the three pure rotations are handled. Mirrored orientations and any other value
        // leave the pixels as decoded.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotated = rotateBitmap(rotated, 90)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotated = rotateBitmap(rotated, 180)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotated = rotateBitmap(rotated, 270)
            }
        }
        // The pixels are upright now, so the stored orientation becomes normal
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "1")
        val fOut = FileOutputStream(file)
        rotated.compress(format, quality, fOut)
        fOut.close()

        try {
            val thumbnailBytes = exif.thumbnail
            if (thumbnailBytes != null) {
                // This rewrites the file just produced by compress, putting the attributes read
                // earlier into the new file.
                exif.saveAttributes()
            }
        } catch (e: IOException) {
            // Writing the EXIF data back is best effort
        }
    }
}
