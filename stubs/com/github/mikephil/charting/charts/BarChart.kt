// Stand-in for MPAndroidChart's BarChart (not served): a view that draws its bar entries, x labels and the tapped bar's highlight.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

open class BarChart(context: Context, attrs: AttributeSet?, defStyle: Int) : View(context, attrs, defStyle), BarDataProvider {
    val viewPortHandler = ViewPortHandler()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val legend = Legend()
    val description = Description()
    val animator = ChartAnimator { postInvalidateOnAnimation() }
    private val transformer = Transformer(viewPortHandler)
    var renderer = BarChartRenderer(this, animator, viewPortHandler)
    private var xAxisRenderer = XAxisRenderer(viewPortHandler, xAxis, transformer)
    var extraBottomOffset = 0f
    var isLogEnabled = false
    private var noDataText = ""
    private val noDataPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    protected var mIndicesToHighlight: Array<Highlight>? = null
    var lastHighlighted: Highlight? = null
        private set
    protected var selectionListener: OnChartValueSelectedListener? = null
        private set

    var data: BarData? = null
        set(value) {
            field = value
            mIndicesToHighlight = null
            renderer.initBuffers()
        }

    override val barData get() = data ?: BarData()
    /**
     * Bar shadows are always off in this stub, while MPAndroidChart lets setDrawBarShadow turn
     * them on.
     */
    override val isDrawBarShadowEnabled = false
    override val lowestVisibleX get() = barData.xMin
    override val highestVisibleX get() = barData.xMax

    /**
     * Both axis sides share one transformer here, while MPAndroidChart keeps a separate one for
     * each side.
     */
    override fun getTransformer(axis: YAxis.AxisDependency) = transformer
    override fun isInverted(axis: YAxis.AxisDependency) = false

    fun setXAxisRenderer(renderer: XAxisRenderer) { xAxisRenderer = renderer }
    /**
     * These four calls do nothing in this stub, whereas MPAndroidChart uses them to turn pinch
     * zoom, scaling, the grid background and bar fitting on or off.
     */
    fun setPinchZoom(enabled: Boolean) = Unit
    fun setScaleEnabled(enabled: Boolean) = Unit
    fun setDrawGridBackground(enabled: Boolean) = Unit
    fun setFitBars(enabled: Boolean) = Unit
    fun setNoDataText(text: String) { noDataText = text }

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) { selectionListener = listener }

    fun animateY(durationMillis: Int, easing: Easing.EasingFunction) = animator.animateY(durationMillis, easing)

    fun valuesToHighlight() = !mIndicesToHighlight.isNullOrEmpty()

    fun setLastHighlighted(highlights: Array<Highlight>?) {
        lastHighlighted = highlights?.firstOrNull()
        mIndicesToHighlight = highlights
    }

    /** Highlights the entry that high names, or clears the highlight; the listener hears of it when asked. */
    open fun highlightValue(high: Highlight?, callListener: Boolean) {
        val entry: Entry? = high?.let { barData.getEntryForHighlight(it) }
        setLastHighlighted(if (high == null || entry == null) null else arrayOf(high))
        if (callListener) {
            if (valuesToHighlight()) selectionListener?.onValueSelected(entry, high) else selectionListener?.onNothingSelected()
        }
        invalidate()
    }

    /** A tap highlights the bar nearest to it. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every tap highlights the nearest bar of the first data set; MPAndroidChart instead
        // clears the highlight when the tapped bar is the one already highlighted.
        if (event.action == MotionEvent.ACTION_UP && data != null) {
            val x = transformer.pixelToXValue(event.x)
            val entry = barData.getDataSetByIndex(0)?.takeIf { it.entryCount > 0 }?.getEntryForXValue(x, 0f)
            highlightValue(entry?.let { Highlight(it.x, it.y, 0) }, true)
            performClick()
        }
        return true
    }

    override fun performClick() = super.performClick()

    /**
     * No grid, axis lines, y axis labels, legend or description are drawn here, unlike
     * MPAndroidChart.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barData = data
        if (barData == null) {
            canvas.drawText(noDataText, width / 2f, height / 2f, noDataPaint)
            return
        }
        val labelHeight = Utils.convertDpToPixel(xAxis.textSize + xAxis.yOffset)
        viewPortHandler.setContent(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(),
            height - paddingBottom - labelHeight - Utils.convertDpToPixel(extraBottomOffset))
        val yMin = if (axisLeft.axisMinimum.isNaN()) minOf(0f, barData.dataSets.minOfOrNull { it.yMin } ?: 0f) else axisLeft.axisMinimum
        // A tenth of headroom above the highest bar for its value label.
        val yMax = maxOf(barData.yMax * 1.1f, yMin + 1f)
        transformer.prepare(barData.xMin - 0.5f, barData.xMax - barData.xMin + 1f, yMin, yMax - yMin)
        renderer.initBuffers()
        renderer.drawData(canvas)
        if (valuesToHighlight()) renderer.drawHighlighted(canvas, mIndicesToHighlight)
        renderer.drawValues(canvas)
        xAxisRenderer.computeAxis(barData.xMin, barData.xMax)
        xAxisRenderer.renderAxisLabels(canvas)
    }
}
