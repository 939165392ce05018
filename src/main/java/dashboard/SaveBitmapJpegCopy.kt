/*
 * Compresses to JPEG and writes into the given file, passing the int argument to compressImage
 * after the fixed 100.
 */
package dashboard

import android.graphics.Bitmap
import common.AppUtils.compressImage as downsampleAndSaveAsync
import java.io.File

internal final class SaveBitmapJpegCopy(private val file: File) : Function1<Int, Any?> {
    override fun invoke(int: Int): Any? {
        // The result of compressImage is returned unchanged to the caller.
        return downsampleAndSaveAsync(100, int, Bitmap.CompressFormat.JPEG, file)
    }
}
