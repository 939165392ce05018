/*
 * Builds the weekly earnings chart in memory with its custom axis-label and rounded-bar renderers
 * and three days of data, then checks two things. Highlighting a day that earned nothing reaches
 * neither the chart nor its listener, while a day with earnings does. Drawing the chart to a
 * bitmap paints the last bar in its data-set colour.
 */
package com.telvaria.live.account

import account.forms.AxisLabelRenderer
import account.forms.RoundedBarChartRenderer
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The weekly earnings chart (job 37) as the earnings report sets it up: its own renderers draw the
 * days' bars and labels, and only a day that earned something can be picked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountEarningsChartTest {

    @Test
    fun onlyDaysWithEarningsArePickedAndTheBarsAreDrawn() {
        val context = RuntimeEnvironment.getApplication()
        val chart = EarningsReportChart(context, null)
        val picked = mutableListOf<Float?>()
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // Each callback appends to picked: a selection adds the entry's x and a cleared
            // selection adds null, so an empty list means neither callback fired.
            override fun onValueSelected(entry: Entry?, h: Highlight?) { picked += entry?.x }
            override fun onNothingSelected() { picked += null }
        })
        // The label renderer takes the left axis transformer, which maps chart values to pixels.
        val labels = AxisLabelRenderer(context, chart.viewPortHandler, chart.xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT))
        chart.setXAxisRenderer(labels)
        // The new renderer reuses the chart's own animator and viewport handler.
        chart.renderer = RoundedBarChartRenderer(chart, chart.animator, chart.viewPortHandler, context)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(arrayOf("Mon", "Tue", "Wed"))
        // Bar x values 0 to 2 index the three formatter labels; red gives the pixel check a colour
        // to look for.
        chart.data = BarData(BarDataSet(listOf(BarEntry(0f, 0f), BarEntry(1f, 12.5f), BarEntry(2f, 4f)), "").apply { color = Color.RED })

        // A day without earnings is not picked.
        chart.highlightValue(Highlight(0f, 0f, 0), true)
        assertNull(chart.lastHighlighted)
        assertTrue(picked.isEmpty())

        // A Highlight is x, y and data-set index 0, the only set.
        chart.highlightValue(Highlight(1f, 12.5f, 0), true)
        assertEquals(1f, chart.lastHighlighted!!.x)
        assertEquals(listOf<Float?>(1f), picked)

        // The chart has no size until it is measured and laid out, so the bars would have nowhere
        // to be drawn.
        chart.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 300, 200)
        val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))
        // Wednesday's lower bar is red from its top down to the axis.
        val wednesday = IntArray(200).also { bitmap.getPixels(it, 0, 1, 250, 0, 1, 200) }
        // Column 250 lies near the third bar's middle: three bars across 300 pixels centre it at
        // 300 × 2.5 / 3 = 250, before axis offsets. More than 10 red pixels out of the column's
        // 200 means a visible stretch of bar.
        assertTrue(wednesday.count { it == Color.RED } > 10)
    }
}
