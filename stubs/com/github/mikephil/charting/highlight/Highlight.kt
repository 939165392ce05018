// Stand-in for MPAndroidChart's Highlight (not served): a selected entry and where it was drawn.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int) {
    var drawX = 0f
        private set
    var drawY = 0f
        private set

    fun setDraw(x: Float, y: Float) {
        drawX = x
        drawY = y
    }
}
