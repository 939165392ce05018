package services

import android.net.Uri
import androidx.autofill.HintConstants
import com.facebook.drawee.backends.pipeline.Fresco

/** The shared services that the views reach: autofill hints and the app's image cache. */
object ServiceLocator {
    @JvmStatic
    fun generateSmsOtpHintForCharacterPosition(position: Int): String =
        HintConstants.generateSmsOtpHintForCharacterPosition(position)

    @JvmStatic
    fun imageCache(): ImageCache = ImageCache

    /** Fresco's memory and disk caches, once the app has initialized Fresco. */
    object ImageCache {
        fun evict(uri: Uri) {
            if (Fresco.hasBeenInitialized()) {
                Fresco.getImagePipeline().evictFromCache(uri)
            }
        }
    }
}
