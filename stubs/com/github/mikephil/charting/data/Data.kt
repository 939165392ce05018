// Stand-in for MPAndroidChart's bar data (not served): entries, one data set's look and the chart's data.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import kotlin.math.abs

open class Entry(var x: Float, var y: Float) {
    /** y under the name the app's chart subclass calls it. */
    fun a() = y

    /** x under the name the app's chart subclass calls it. */
    fun b() = x
}

class BarEntry(x: Float, y: Float) : Entry(x, y)

class BarDataSet(private val entries: List<BarEntry>, val label: String) : IBarDataSet {
    override var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
    override var color: Int
        get() = colors[0]
        set(value) { colors = listOf(value) }
    override var highLightAlpha = 120
    override var highLightColor = Color.BLACK
    override var isHighlightEnabled = true
    override val axisDependency = YAxis.AxisDependency.LEFT
    override var barBorderColor = Color.BLACK
    override var barBorderWidth = 0f
    override var barShadowColor = Color.rgb(215, 215, 215)
    override var valueFormatter = ValueFormatter()
    private var valueTextColors: List<Int> = listOf(Color.BLACK)
    override var yMin = 0f
        private set
    override var yMax = 0f
        private set

    init { a() }

    override val entryCount get() = entries.size
    override fun getEntryForIndex(index: Int) = entries[index]
    override fun getColor(index: Int) = colors[index % colors.size]
    override fun getValueTextColor(index: Int) = valueTextColors[index % valueTextColors.size]
    override fun setValueTextColors(colors: List<Int>) { valueTextColors = colors }

    /**
     * closestToY is ignored here, and an empty set throws from minBy, whereas MPAndroidChart
     * returns null for an empty set and uses closestToY to choose among entries sharing an x.
     */
    override fun getEntryForXValue(x: Float, closestToY: Float): BarEntry = entries.minBy { abs(it.x - x) }

    override fun a() {
        yMin = entries.minOfOrNull { it.y } ?: 0f
        yMax = entries.maxOfOrNull { it.y } ?: 0f
    }
}

class BarData(vararg sets: IBarDataSet) {
    val dataSets: List<IBarDataSet> = sets.toList()
    var barWidth = 0.85f

    val xMin get() = dataSets.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).x } }.minOrNull() ?: 0f
    val xMax get() = dataSets.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).x } }.maxOrNull() ?: 0f
    val yMax get() = dataSets.maxOfOrNull { it.yMax } ?: 0f

    fun getDataSetByIndex(index: Int): IBarDataSet? = dataSets.getOrNull(index)

    fun getEntryForHighlight(highlight: Highlight): Entry? =
        getDataSetByIndex(highlight.dataSetIndex)?.takeIf { it.entryCount > 0 }?.getEntryForXValue(highlight.x, highlight.y)
}
