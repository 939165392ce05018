package app.services

import android.media.MediaScannerConnection
import android.net.Uri
import com.telvaria.live.app.AppProxy

/** The shared services that the photo and login screens reach. */
object ServiceLocator {
    @JvmStatic
    fun getFileScanner(): FileScanner = FileScanner

    /** The analytics sinks that a login is reported to. */
    fun analyticsHub(): AnalyticsHub = AnalyticsHub.instance

    /** Hands a saved file to the media scanner so that galleries see it. */
    object FileScanner {
        fun scan(uri: Uri) {
            MediaScannerConnection.scanFile(AppProxy.instance, arrayOf(uri.path), null, null)
        }
    }
}
