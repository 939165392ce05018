package app.batch.stop

import android.graphics.Bitmap
import app.map.route.downsampleAndSaveAsync
import com.elvivan.promisekt.Promise
import java.io.File

// Writes [file] as a JPEG for the given value.
internal class JpegWriter(
    private val file: File,
) : (Any?) -> Promise<Unit> {
    /**
     * The incoming value must be a Number; anything else throws ClassCastException here.
     */
    override fun invoke(value: Any?) =
        downsampleAndSaveAsync(
            100,
            (value as Number).toInt(),
            Bitmap.CompressFormat.JPEG,
            file,
        )
}
