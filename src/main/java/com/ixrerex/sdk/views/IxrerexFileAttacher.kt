package com.ixrerex.sdk.views

import android.os.ParcelFileDescriptor
import com.ixrerex.sdk.scanpart.IxrerexScanPart
import java.io.File
import java.io.FileNotFoundException
import ixrerex.core.FileScanPart

class IxrerexFileAttacher {

    private var fileScanPart: FileScanPart? = null

    /**
     * Method needs to be called from outside to attach parts.
     */
    fun attach(scanPart: IxrerexScanPart) {
        // Other scan parts are ignored and leave any previously attached file part in place.
        if (scanPart.scanPart is FileScanPart) {
            fileScanPart = scanPart.scanPart as FileScanPart
        }
    }

    /**
     * Returns the requirements of the attached scan part (mime types, maximum file size, maximum PDF pages)
     *
     * @return requirements of the attached scan part, or empty requirements if none is attached
     */
    fun getRequirements(): IxrerexFileRequirements {
        var result: IxrerexFileRequirements? = null
        fileScanPart?.let {
            result = it.getFileRequirements()
        }
        // With no part attached, this is an empty mime-type list with both limits at zero.
        return result ?: IxrerexFileRequirements(emptyList(), 0, 0)
    }

    /**
     * Returns null without doing anything when no file scan part is attached.
     */
    @Throws(FileNotFoundException::class)
    fun setFile(file: File): Unit? = fileScanPart?.setFile(file)

    fun setFileDescriptor(fileDescriptor: ParcelFileDescriptor): Unit? = fileScanPart?.setFileDescriptor(fileDescriptor)


    data class IxrerexFileRequirements(
            val mimeTypes: List<String>,
            val maxFileSize: Int,
            val pdfMaxPages: Int
    )
}
