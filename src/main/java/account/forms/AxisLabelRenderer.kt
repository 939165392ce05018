/*
 * Draws the chart's x-axis labels itself so that one label, the one whose entry value truncates to
 * highlightedIndex, gets a white circle behind it and its own text colour. Entry values are
 * converted to pixel positions in one batch. Each label that falls inside the content area is then
 * measured, shifted by the anchor and drawn. With highlightedIndex null, no label is highlighted.
 * With only highlightedColor null, the circle is still drawn but the text keeps the axis colour.
 */
package account.forms

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class AxisLabelRenderer(
    private val context: Context,
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    var highlightedIndex: Int? = null
    var highlightedColor: Int? = null

    private val highlightPaint = Paint().apply { color = Color.WHITE }
    private val textBounds = Rect()
    private val fontMetrics = Paint.FontMetrics()

    override fun drawLabels(canvas: Canvas?, pos: Float, anchor: MPPointF) {
        // The array holds x,y pairs and only the even slots are filled, so two entries give [e0,
        // 0, e1, 0] before they are converted to pixels.
        val labelCount = mXAxis.mEntryCount * 2
        val positions = FloatArray(labelCount)

        for (i in 0 until labelCount step 2) {
            positions[i] = mXAxis.mEntries[i / 2]
        }

        mTrans.pointValuesToPixel(positions)

        for (i in positions.indices step 2) {
            val x = positions[i]
            // Labels whose pixel x lies outside the content area are skipped.
            if (!mViewPortHandler.isInBoundsX(x)) continue

            val label = mXAxis.valueFormatter.getFormattedValue(mXAxis.mEntries[i / 2])
            val defaultColor = mXAxis.textColor

            // The colour and the circle below both match on the entry value cut to an Int, so
            // they pick the same label however the axis is scrolled or zoomed.
            val textColor = if (mXAxis.mEntries[i / 2].toInt() == highlightedIndex) {
                highlightedColor ?: defaultColor
            } else {
                defaultColor
            }
            mAxisLabelPaint.color = textColor

            val paint = mAxisLabelPaint
            canvas ?: continue

            val metrics = paint.getFontMetrics(fontMetrics)
            paint.getTextBounds(label, 0, label.length, textBounds)
            // The glyphs' ink starts at x and the top of the text sits at pos. The anchor then
            // moves the label by a fraction of its width and of the line spacing: anchor x 0.5 on
            // a 40 px label moves it 20 px left, which centres it.
            var labelOffset = 0f - textBounds.left
            var centerYOffset = -fontMetrics.ascent + 0f

            val textAlign = paint.textAlign
            // The offset maths assumes LEFT alignment, so the paint's own alignment is saved here
            // and restored after drawing.
            paint.textAlign = Paint.Align.LEFT
            if (anchor.x != 0f || anchor.y != 0f) {
                labelOffset -= textBounds.width() * anchor.x
                centerYOffset -= metrics * anchor.y
            }

            val labelX = labelOffset + x
            val labelY = centerYOffset + pos

            if (mXAxis.mEntries[i / 2].toInt() == highlightedIndex) {
                // The circle is centred on the entry's pixel x, half the text height above the
                // baseline, with a radius of 16 dp converted to pixels.
                val circleY = labelY - textBounds.height() / 2
                val highlightRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
                canvas.drawCircle(x, circleY, highlightRadius, highlightPaint)
            }

            // The text is drawn after the circle so that it stays on top of it.
            canvas.drawText(label, labelX, labelY, paint)
            paint.textAlign = textAlign
        }
    }
}
