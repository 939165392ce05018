// Stand-in for MPAndroidChart's chart utilities (not served): sizes, points, the content area and value-to-pixel mapping.
package com.github.mikephil.charting.utils

import android.content.res.Resources
import android.graphics.RectF

object Utils {
    @JvmStatic
    fun convertDpToPixel(dp: Float) = dp * Resources.getSystem().displayMetrics.density
}

class MPPointF(@JvmField var x: Float, @JvmField var y: Float)

class ViewPortHandler {
    val contentRect = RectF()

    fun setContent(left: Float, top: Float, right: Float, bottom: Float) = contentRect.set(left, top, right, bottom)

    fun contentTop() = contentRect.top
    fun contentBottom() = contentRect.bottom
    fun contentLeft() = contentRect.left
    fun contentRight() = contentRect.right

    fun isInBoundsLeft(x: Float) = contentRect.left <= x + 1
    fun isInBoundsRight(x: Float) = contentRect.right >= x - 1
    fun isInBoundsX(x: Float) = isInBoundsLeft(x) && isInBoundsRight(x)
}

/** Maps chart values to pixels of the content area: x from xMin to xMax, y from yMin to yMax upwards. */
class Transformer(private val viewPortHandler: ViewPortHandler) {
    private var xMin = 0f
    private var xRange = 1f
    private var yMin = 0f
    private var yRange = 1f

    fun prepare(xMin: Float, xRange: Float, yMin: Float, yRange: Float) {
        this.xMin = xMin
        this.xRange = if (xRange > 0f) xRange else 1f
        this.yMin = yMin
        this.yRange = if (yRange > 0f) yRange else 1f
    }

    private fun xToPixel(x: Float) = viewPortHandler.contentLeft() + (x - xMin) / xRange * viewPortHandler.contentRect.width()
    private fun yToPixel(y: Float) = viewPortHandler.contentBottom() - (y - yMin) / yRange * viewPortHandler.contentRect.height()

    /** Pairs of x and y values, in place. */
    fun pointValuesToPixel(points: FloatArray) {
        for (i in 0 until points.size - 1 step 2) {
            points[i] = xToPixel(points[i])
            points[i + 1] = yToPixel(points[i + 1])
        }
    }

    /** A rectangle of values (top the larger y), in place. */
    fun rectValueToPixel(rect: RectF) {
        rect.set(xToPixel(rect.left), yToPixel(rect.top), xToPixel(rect.right), yToPixel(rect.bottom))
    }

    fun rectToPixelPhase(rect: RectF, phaseY: Float) {
        rect.top *= phaseY
        rect.bottom *= phaseY
        rectValueToPixel(rect)
    }

    fun pixelToXValue(pixelX: Float) = xMin + (pixelX - viewPortHandler.contentLeft()) / viewPortHandler.contentRect.width() * xRange
}
