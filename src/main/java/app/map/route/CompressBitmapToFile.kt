/*
 * Writes the bitmap into the file at fixed quality 25, on whatever thread invokes it, and returns
 * the file's absolute path; the Unit argument only fits promise mapping.
 */
package app.map.route

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class CompressBitmapToFile(
        private val format: Bitmap.CompressFormat,
        private val bitmap: Bitmap,
        private val file: File) : (Unit) -> String {

    override fun invoke(p1: Unit): String {
        val fOut = FileOutputStream(file)

        bitmap.compress(format, 25, fOut)
        fOut.close()
        return file.absolutePath
    }
}
