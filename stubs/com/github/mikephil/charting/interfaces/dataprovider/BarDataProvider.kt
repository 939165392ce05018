// Stand-in for MPAndroidChart's BarDataProvider (not served): what the bar renderer reads of its chart.
package com.github.mikephil.charting.interfaces.dataprovider

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.utils.Transformer

interface BarDataProvider {
    val barData: BarData
    val isDrawBarShadowEnabled: Boolean
    val lowestVisibleX: Float
    val highestVisibleX: Float
    fun getTransformer(axis: YAxis.AxisDependency): Transformer
    fun isInverted(axis: YAxis.AxisDependency): Boolean
}
