// Stand-in for MPAndroidChart's OnChartValueSelectedListener (not served): told when a bar is tapped.
package com.github.mikephil.charting.listener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

interface OnChartValueSelectedListener {
    fun onValueSelected(entry: Entry?, h: Highlight?)
    fun onNothingSelected()
}
