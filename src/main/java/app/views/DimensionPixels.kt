package app.views

import android.view.View
import androidx.annotation.DimenRes

/** The size in whole pixels of this dimension resource, in the resources of [view]. */
fun @receiver:DimenRes Int.toPixelSize(view: View): Int = view.resources.getDimensionPixelSize(this)
