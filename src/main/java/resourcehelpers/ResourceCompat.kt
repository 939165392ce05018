// androidx ResourcesCompat.getDrawable under the name that the ixrerex files call.
package resourcehelpers

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

object ResourceCompat {
    object DrawableLoader {
        @JvmStatic
        fun getDrawable(resources: Resources, id: Int, theme: Resources.Theme?) = ResourcesCompat.getDrawable(resources, id, theme)
    }
}
