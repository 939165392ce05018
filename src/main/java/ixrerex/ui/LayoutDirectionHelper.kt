package ixrerex.ui

import android.view.View

/**
 * Helper class for interaction with layout ltr (left-to-right) or
 * rtl (right-to-left) settings. Helpful especially when dealing with right to left languages.
 */
internal object LayoutDirectionHelper {

    /**
     * Gets [isRtl] depending on current layout direction of the [view].
     * @return is the current layout is Right To Left or not
     */
    fun isRtl(view: View): Boolean = view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
