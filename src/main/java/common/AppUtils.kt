package common

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import app.map.route.rotateBitmap
import java.io.File
import java.io.FileOutputStream

/** App-wide helpers for money, photos, time and preferences. */
object AppUtils {
    /** [value] as US dollars, e.g. 1234.5 gives "$1,234.50". */
    @JvmStatic
    fun formatCurrency(value: Double): String = app.map.route.formatCurrency(value)

    /**
     * Rewrites the photo in [file] upright (turned by its EXIF [orientation]) in [format] at
     * [quality], and returns the file. A file that does not decode is left as it is.
     */
    @JvmStatic
    fun compressImage(quality: Int, orientation: Int, format: Bitmap.CompressFormat, file: File): File {
        val decoded = BitmapFactory.decodeFile(file.absolutePath) ?: return file
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
        val upright = if (degrees == 0) decoded else rotateBitmap(decoded, degrees)
        FileOutputStream(file).use { upright.compress(format, quality, it) }
        return file
    }

    /** The current time in milliseconds since the epoch, as text. */
    @JvmStatic
    fun currentTimestamp(): String = System.currentTimeMillis().toString()

    /** Stores [value] under [key] in [preferences]. */
    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
