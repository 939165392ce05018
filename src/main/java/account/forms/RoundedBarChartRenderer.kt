/*
 * Replaces the bar drawing of MPAndroidChart's BarChartRenderer so that bars, shadows and
 * highlights are drawn as paths with rounded top corners. It also draws a placeholder image over
 * every bar whose value is not positive. drawDataSet draws the shadows first, then fills the bars
 * from the library's bar buffer after converting that buffer to pixels. It then reuses the same
 * buffer to place the placeholders, so the placeholder pass depends on the bar pass having fed the
 * buffer first. drawHighlighted has the base class build the highlighted bar's rectangle and
 * rounds it the same way.
 */
package account.forms

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.ceil
import kotlin.math.min

import com.telvaria.app.mobile.prod.R
import com.telvaria.live.account.EarningsReportChart

class RoundedBarChartRenderer(
    chart: EarningsReportChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val context: Context
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private val placeholderResId = R.drawable.earnings_report_chart_placeholder
    private val barRect = RectF()

    // only the two top corners are rounded
    private val cornerRadii = floatArrayOf(15f, 15f, 15f, 15f, 0f, 0f, 0f, 0f)

    override fun drawHighlighted(canvas: Canvas?, indices: Array<Highlight>?) {
        if (canvas == null) return
        val barData = mChart.barData
        indices?.forEach { high ->
            val set = barData.getDataSetByIndex(high.dataSetIndex)
            // Skips highlights whose data set is missing or has highlighting turned off, and
            // entries outside the visible x range.
            if (set == null || !set.isHighlightEnabled) return@forEach
            val entry = set.getEntryForXValue(high.x, high.y)
            if (!isInBoundsX(entry, set)) return@forEach
            val trans = mChart.getTransformer(set.axisDependency)
            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.alpha = set.highLightAlpha
            // Fills mBarRect in pixels for a bar running from 0 to the entry's y, half the bar
            // width on each side of x. setHighlightDrawPos then stores that bar's draw position on
            // the highlight.
            prepareBarHighlight(entry.x, entry.y, 0f, barData.barWidth / 2f, trans)
            val path = Path().apply { addRoundRect(mBarRect, cornerRadii, Path.Direction.CW) }
            setHighlightDrawPos(high, mBarRect)
            canvas.drawPath(path, mHighlightPaint)
        }
    }

    override fun drawDataSet(canvas: Canvas?, dataSet: IBarDataSet, index: Int) {
        canvas ?: return
        // Nothing is drawn while mBarBuffers is null.
        if (mBarBuffers != null) {
            val trans = mChart.getTransformer(dataSet.axisDependency)
            mBarBorderPaint.color = dataSet.barBorderColor
            mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)
            val phaseX = mAnimator.phaseX
            val phaseY = mAnimator.phaseY
            if (mChart.isDrawBarShadowEnabled) {
                mShadowPaint.color = dataSet.barShadowColor
                val barWidthHalf = mChart.barData.barWidth / 2.0f
                // Shadows follow the x animation. With 10 entries and phaseX 0.35, ceil(3.5) gives
                // 4 shadows, and the count is capped at the number of entries.
                val count = min(ceil((dataSet.entryCount * phaseX).toDouble()).toInt(), dataSet.entryCount)
                for (i in 0 until count) {
                    val x = dataSet.getEntryForIndex(i).x
                    barRect.left = x - barWidthHalf
                    barRect.right = x + barWidthHalf
                    trans.rectValueToPixel(barRect)
                    // Shadows lying wholly left of the content are skipped, and the loop stops at
                    // the first shadow that starts right of it.
                    if (!mViewPortHandler.isInBoundsLeft(barRect.right)) continue
                    if (!mViewPortHandler.isInBoundsRight(barRect.left)) break
                    // Shadows span the full content height whatever the bar's value is.
                    barRect.top = mViewPortHandler.contentTop()
                    barRect.bottom = mViewPortHandler.contentBottom()
                    val path = Path().apply { addRoundRect(barRect, cornerRadii, Path.Direction.CW) }
                    canvas.drawPath(path, mShadowPaint)
                }
            }
            // The buffer is fed with the current phases, inversion and bar width, and its values
            // are then converted to pixel coordinates in place.
            val buffer = mBarBuffers[index]
            buffer.setPhases(phaseX, phaseY)
            buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
            buffer.setBarWidth(mChart.barData.barWidth)
            buffer.feed(dataSet)
            trans.pointValuesToPixel(buffer.buffer)
            val isSingleColor = dataSet.colors.size == 1
            if (isSingleColor) mRenderPaint.color = dataSet.color
            // Each bar takes four floats: left, top, right, bottom. So j / 4 is the bar's colour
            // index; for example, j = 8 is the third bar.
            for (j in 0 until buffer.size() step 4) {
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) continue
                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break
                if (!isSingleColor) mRenderPaint.color = dataSet.getColor(j / 4)
                val path = Path().apply {
                    addRoundRect(
                        RectF(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3]),
                        cornerRadii,
                        Path.Direction.CW
                    )
                }
                canvas.drawPath(path, mRenderPaint)
            }
        }
        // The placeholder is fetched and turned into a bitmap on every call. If the drawable is
        // missing, the method ends. Any type other than a bitmap, vector or gradient drawable
        // throws.
        if (mBarBuffers != null) {
            val drawable = ContextCompat.getDrawable(context, placeholderResId) ?: return
            val bitmap = when (drawable) {
                is BitmapDrawable -> drawable.bitmap
                is VectorDrawableCompat, is VectorDrawable, is GradientDrawable -> {
                    // Vector and gradient drawables are drawn into a new bitmap of their intrinsic
                    // size.
                    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    bitmap
                }
                else -> throw IllegalArgumentException("Unsupported drawable type")
            }
            bitmap?.let { placeholder ->
                val buffer = mBarBuffers[index]
                // Half the bitmap width in whole pixels, used to centre the image on the bar.
                val placeholderWidth = placeholder.width / 2
                val maxCount = buffer.size()
                var entryIndex = 0
                // the placeholder is drawn above every bar whose value is not positive
                for (j in 0 until (maxCount * mAnimator.phaseX).toInt() step 4) {
                    // The negated test covers zero, negative and NaN values.
                    if (!(dataSet.getEntryForIndex(entryIndex).y > 0f)) {
                        // The image is centred on the bar's middle, and its bottom edge sits at
                        // the bar rectangle's bottom coordinate.
                        val x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2.0f
                        // A bar past the right edge ends drawDataSet at once. Bars left of the
                        // view are simply not drawn.
                        if (!mViewPortHandler.isInBoundsRight(x)) return
                        if (mViewPortHandler.isInBoundsLeft(x)) {
                            canvas.drawBitmap(placeholder, x - placeholderWidth, buffer.buffer[j + 3] - placeholder.height, null)
                        }
                    }
                    entryIndex++
                }
            }
        }
    }
}
