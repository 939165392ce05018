// Stand-in for MPAndroidChart's value formatters (not served): text for values and axis labels.
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

class IndexAxisValueFormatter(private val values: List<String>) : ValueFormatter() {
    constructor(values: Array<String>) : this(values.toList())

    /** The label at the value's index, or nothing when there is no label there. */
    override fun getFormattedValue(value: Float): String = values.getOrNull(Math.round(value)) ?: ""
}
