/*
 * Maps a theme and resource id pair to weakly referenced vector entries with configuration flags,
 * so the entries can be garbage-collected.
 */
package app.theme.cache

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference

class ImageVectorCache {

    private val entries: HashMap<Key, WeakReference<ImageVectorEntry>> = HashMap()

    data class Key(
        val theme: Resources.Theme,
        val id: Int
    )

    data class ImageVectorEntry(
        val imageVector: ImageVector,
        val configFlags: Int
    )
}
