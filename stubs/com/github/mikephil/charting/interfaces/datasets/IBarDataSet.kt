// Stand-in for MPAndroidChart's IBarDataSet (not served): what the renderers read of one bar data set.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

interface IBarDataSet {
    var colors: List<Int>
    var color: Int
    var highLightAlpha: Int
    var highLightColor: Int
    var isHighlightEnabled: Boolean
    val axisDependency: YAxis.AxisDependency
    var barBorderColor: Int
    var barBorderWidth: Float
    var barShadowColor: Int
    var valueFormatter: ValueFormatter
    val yMin: Float
    val yMax: Float
    val entryCount: Int
    fun getEntryForIndex(index: Int): BarEntry
    fun getEntryForXValue(x: Float, closestToY: Float): BarEntry
    fun getColor(index: Int): Int
    fun getValueTextColor(index: Int): Int
    fun setValueTextColors(colors: List<Int>)

    /** Recomputes the smallest and largest value. */
    fun a()
}
