// Stand-in for MPAndroidChart's renderers (not served): draws the bars, their values, the highlight and the x labels.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/** Left, top, right and bottom of each bar, four floats a bar. */
class BarBuffer(size: Int) {
    val buffer = FloatArray(size)
    private var index = 0
    private var phaseX = 1f
    private var phaseY = 1f
    private var inverted = false
    private var barWidth = 1f

    fun size() = buffer.size
    fun setPhases(phaseX: Float, phaseY: Float) { this.phaseX = phaseX; this.phaseY = phaseY }
    fun setInverted(inverted: Boolean) { this.inverted = inverted }
    fun setBarWidth(barWidth: Float) { this.barWidth = barWidth }

    fun feed(dataSet: IBarDataSet) {
        index = 0
        val count = (dataSet.entryCount * phaseX).toInt().coerceAtMost(dataSet.entryCount)
        for (i in 0 until count) {
            val entry = dataSet.getEntryForIndex(i)
            val high = if (entry.y >= 0f) entry.y else 0f
            val low = if (entry.y <= 0f) entry.y else 0f
            val top = (if (inverted) low else high) * phaseY
            val bottom = (if (inverted) high else low) * phaseY
            buffer[index++] = entry.x - barWidth / 2f
            buffer[index++] = top
            buffer[index++] = entry.x + barWidth / 2f
            buffer[index++] = bottom
        }
    }
}

open class BarChartRenderer(
    @JvmField protected val mChart: BarDataProvider,
    @JvmField protected val mAnimator: ChartAnimator,
    @JvmField protected val mViewPortHandler: ViewPortHandler
) {
    @JvmField protected val mRenderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    @JvmField protected val mHighlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    @JvmField protected val mBarBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    @JvmField protected val mShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    @JvmField protected val mValuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = Utils.convertDpToPixel(9f) }
    @JvmField protected val mBarRect = RectF()
    @JvmField protected var mBarBuffers: Array<BarBuffer> = emptyArray()

    fun initBuffers() {
        mBarBuffers = mChart.barData.dataSets.map { BarBuffer(it.entryCount * 4) }.toTypedArray()
    }

    fun drawData(canvas: Canvas) {
        mChart.barData.dataSets.forEachIndexed { index, set -> drawDataSet(canvas, set, index) }
    }

    /**
     * Border width and colour and bar shadows are not drawn here, and bars outside the content
     * area are not skipped, unlike MPAndroidChart, which draws a border when barBorderWidth is
     * above zero and culls off-screen bars.
     */
    open fun drawDataSet(canvas: Canvas?, dataSet: IBarDataSet, index: Int) {
        canvas ?: return
        val buffer = mBarBuffers[index]
        buffer.setPhases(mAnimator.phaseX, mAnimator.phaseY)
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        mChart.getTransformer(dataSet.axisDependency).pointValuesToPixel(buffer.buffer)
        for (j in 0 until buffer.size() step 4) {
            mRenderPaint.color = dataSet.getColor(j / 4)
            canvas.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint)
        }
    }

    /** Each bar's formatted value above it, in the set's value text colour for that bar. */
    fun drawValues(canvas: Canvas) {
        mChart.barData.dataSets.forEachIndexed { index, set ->
            val buffer = mBarBuffers.getOrNull(index) ?: return@forEachIndexed
            for (j in 0 until minOf(buffer.size(), set.entryCount * 4) step 4) {
                val color = set.getValueTextColor(j / 4)
                if (Color.alpha(color) == 0) continue
                mValuePaint.color = color
                val label = set.valueFormatter.getFormattedValue(set.getEntryForIndex(j / 4).y)
                // The label always sits above the bar's top edge, so a negative bar's value lands
                // above the zero line, whereas MPAndroidChart places a negative value below its
                // bar.
                canvas.drawText(label, (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f, buffer.buffer[j + 1] - mValuePaint.descent() - 4f, mValuePaint)
            }
        }
    }

    open fun drawHighlighted(canvas: Canvas?, indices: Array<Highlight>?) {
        canvas ?: return
        indices?.forEach { high ->
            val set = mChart.barData.getDataSetByIndex(high.dataSetIndex)?.takeIf { it.entryCount > 0 } ?: return@forEach
            val entry = set.getEntryForXValue(high.x, high.y)
            if (!isInBoundsX(entry, set)) return@forEach
            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.alpha = set.highLightAlpha
            prepareBarHighlight(entry.x, entry.y, 0f, mChart.barData.barWidth / 2f, mChart.getTransformer(set.axisDependency))
            setHighlightDrawPos(high, mBarRect)
            canvas.drawRect(mBarRect, mHighlightPaint)
        }
    }

    protected fun prepareBarHighlight(x: Float, y1: Float, y2: Float, barWidthHalf: Float, trans: Transformer) {
        mBarRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2)
        trans.rectToPixelPhase(mBarRect, mAnimator.phaseY)
    }

    protected fun setHighlightDrawPos(high: Highlight, bar: RectF) = high.setDraw(bar.centerX(), bar.top)

    protected fun isInBoundsX(entry: Entry?, set: IBarDataSet): Boolean {
        entry ?: return false
        if (set.entryCount == 0) return false
        val x = set.getEntryForIndex(0).x
        // MPAndroidChart decides this by the entry's index against entryCount times phaseX, not by
        // comparing x values with the visible range.
        return entry.x >= mChart.lowestVisibleX && entry.x <= x + (mChart.highestVisibleX - x) * mAnimator.phaseX
    }
}

open class XAxisRenderer(
    @JvmField protected val mViewPortHandler: ViewPortHandler,
    @JvmField protected val mXAxis: XAxis,
    @JvmField protected val mTrans: Transformer
) {
    @JvmField protected val mAxisLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** One label a whole x value from xMin to xMax. */
    fun computeAxis(xMin: Float, xMax: Float) {
        // MPAndroidChart spaces axis labels by its label count and granularity; this stub labels
        // every whole x value, however many there are.
        val first = Math.ceil(xMin.toDouble()).toInt()
        val last = Math.floor(xMax.toDouble()).toInt()
        mXAxis.mEntryCount = if (last >= first) last - first + 1 else 0
        mXAxis.mEntries = FloatArray(mXAxis.mEntryCount) { (first + it).toFloat() }
    }

    fun renderAxisLabels(canvas: Canvas) {
        if (!mXAxis.isEnabled) return
        mAxisLabelPaint.textSize = Utils.convertDpToPixel(mXAxis.textSize)
        mAxisLabelPaint.color = mXAxis.textColor
        val offset = Utils.convertDpToPixel(mXAxis.yOffset)
        if (mXAxis.position == XAxis.XAxisPosition.BOTTOM) {
            drawLabels(canvas, mViewPortHandler.contentBottom() + offset, MPPointF(0.5f, 0f))
        } else {
            drawLabels(canvas, mViewPortHandler.contentTop() - offset, MPPointF(0.5f, 1f))
        }
    }

    protected open fun drawLabels(canvas: Canvas?, pos: Float, anchor: MPPointF) {
        canvas ?: return
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        for (i in 0 until mXAxis.mEntryCount) positions[i * 2] = mXAxis.mEntries[i]
        mTrans.pointValuesToPixel(positions)
        mAxisLabelPaint.textAlign = Paint.Align.CENTER
        for (i in 0 until mXAxis.mEntryCount) {
            if (!mViewPortHandler.isInBoundsX(positions[i * 2])) continue
            canvas.drawText(mXAxis.valueFormatter.getFormattedValue(mXAxis.mEntries[i]), positions[i * 2], pos - mAxisLabelPaint.ascent() * (1 - anchor.y), mAxisLabelPaint)
        }
    }
}
