// Stand-in for the Ixrerex SDK's scan part that takes a document as a file.
package ixrerex.core

import android.os.ParcelFileDescriptor
import com.ixrerex.sdk.views.IxrerexFileAttacher
import java.io.File

interface FileScanPart {
    fun getFileRequirements(): IxrerexFileAttacher.IxrerexFileRequirements

    fun setFile(file: File)

    fun setFileDescriptor(fileDescriptor: ParcelFileDescriptor)
}
