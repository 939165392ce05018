package exif

import androidx.exifinterface.media.ExifInterface

/** Reads the EXIF data of an image file. */
class ExifReader(path: String) {
    private val exifInterface = ExifInterface(path)

    /** One of ExifInterface's ORIENTATION_ constants; ORIENTATION_NORMAL when the file has none. */
    fun orientation(): Int =
        exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
}
