// Stand-in for MPAndroidChart's chart components (not served): axes, legend and description settings.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
    var textSize = 10f
    var xOffset = 5f
    var yOffset = 5f
}

class Legend : ComponentBase()

class Description : ComponentBase()

open class AxisBase : ComponentBase() {
    @JvmField var mEntries = FloatArray(0)
    @JvmField var mEntryCount = 0
    var valueFormatter: ValueFormatter = ValueFormatter()
    var axisMinimum = Float.NaN
    var isDrawGridLinesEnabled = true
        private set
    var isDrawAxisLineEnabled = true
        private set

    fun setDrawGridLines(enabled: Boolean) { isDrawGridLinesEnabled = enabled }
    fun setDrawAxisLine(enabled: Boolean) { isDrawAxisLineEnabled = enabled }
}

class XAxis : AxisBase() {
    /**
     * MPAndroidChart also offers BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE; this stub has only TOP
     * and BOTTOM.
     */
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
}
