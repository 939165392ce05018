// Stand-in for roundedprogressbar's RoundedProgressBar (not served): a rounded bar filled to its percentage.
package com.mackhartley.roundedprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RoundedProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0, 0xCE, 0xFF) }
    private val bounds = RectF()

    var progressPercentage: Double = 0.0
        private set

    /** Sets the filled share, 0 to 100; the stand-in draws the new value at once. */
    fun s(progressPercentage: Double, shouldAnimate: Boolean) {
        this.progressPercentage = progressPercentage.coerceIn(0.0, 100.0)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(bounds, radius, radius, backgroundPaint)
        bounds.right = (width * progressPercentage / 100.0).toFloat()
        canvas.drawRoundRect(bounds, radius, radius, progressPaint)
    }
}
