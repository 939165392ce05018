// Stand-in for the Ixrerex SDK's log-file writer: writes a text file under the temporary folder, in a subfolder named by the tag.
package com.ixrerex.commons.log

import java.io.File

object LogUtils {
    @JvmStatic
    fun logInfoInSubfolder(text: String, tag: String, fileName: String): File {
        val folder = File(System.getProperty("java.io.tmpdir"), "ixrerex-logs/$tag").apply { mkdirs() }
        return File(folder, fileName).apply { writeText(text) }
    }
}
