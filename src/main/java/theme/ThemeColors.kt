// Material's MaterialColors.getColor under the name that the ixrerex files call.
package theme

import android.view.View
import com.google.android.material.color.MaterialColors

object ThemeColors {
    @JvmStatic
    fun resolveColor(attr: Int, view: View) = MaterialColors.getColor(view, attr)
}
