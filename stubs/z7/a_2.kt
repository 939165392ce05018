// MPAndroidChart's BarChart under the obfuscated name the app's chart subclass extends, with its highlight hook and fields under those names.
package z7

import android.content.Context
import android.util.AttributeSet
import b8.i_2
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.highlight.Highlight
import g8.d_2

open class a_2(context: Context, attrs: AttributeSet?, defStyle: Int) : BarChart(context, attrs, defStyle) {
    /** The entries highlighted now. */
    protected var X0: Array<Highlight>?
        get() = mIndicesToHighlight
        set(value) { mIndicesToHighlight = value }

    /** Whether logging is on. */
    protected val y0 get() = isLogEnabled

    /** The chart's data, asked for the entry of a highlight. */
    protected val z0 get() = DataLookup(barData)

    /** The selection listener, handing on to the one that is set. */
    protected val K0: d_2? = object : d_2 {
        override fun a(entry: i_2?) { selectionListener?.onValueSelected(entry, lastHighlighted) }
        override fun b() { selectionListener?.onNothingSelected() }
    }

    fun l() = valuesToHighlight()

    override fun highlightValue(high: Highlight?, callListener: Boolean) = h(high, callListener)

    open fun h(highlight: Highlight?, callListener: Boolean) = super.highlightValue(highlight, callListener)

    class DataLookup(private val data: BarData) {
        fun e(highlight: Highlight) = data.getEntryForHighlight(highlight)
    }
}
