// Stand-in for the Ixrerex SDK's context of a scanning session: reads the host's style customisations.
package com.ixrerex.core

import android.content.Context
import android.content.res.TypedArray
import android.util.TypedValue

class MobileContext(val context: Context) {
    /**
     * Reads [attrs] from the style that the host theme names under [customizationAttr], or from
     * [defaultStyle]; attributes the style does not set map to null.
     */
    fun getCustomizations(
        defaultStyle: Int,
        customizationAttr: Int,
        attrs: IntArray,
        reader: (TypedArray, Int) -> Int
    ): Map<Int, Int?> {
        val value = TypedValue()
        val style = if (context.theme.resolveAttribute(customizationAttr, value, true)) value.data else defaultStyle
        val sorted = attrs.sortedArray()
        val typedArray = context.obtainStyledAttributes(style, sorted)
        try {
            return sorted.withIndex().associate { (index, attr) ->
                attr to (if (typedArray.hasValue(index)) reader(typedArray, index) else null)
            }
        } finally {
            typedArray.recycle()
        }
    }
}
