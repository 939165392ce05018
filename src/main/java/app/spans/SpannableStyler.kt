package app.spans

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import q1.o_2
import t1.m_2
import app.font.k_2
import app.font.s_2
import app.font.t_2
import app.font.w_2

// Resolves a typeface from a span style's font attributes and sets it as a span over the given range.
class SpannableStyler(
    private val text: SpannableString,
    private val typefaceFactory: (k_2?, w_2, s_2, t_2) -> Typeface
) : (o_2, Int, Int) -> Unit {
    override fun invoke(spanStyle: o_2, start: Int, end: Int) {
        val family = spanStyle.f
        val weight = spanStyle.c ?: w_2.D0
        // Missing style and synthesis values fall back to raw values 0 and 1, and a missing weight
        // falls back to w_2.D0.
        val fontstyle = s_2(spanStyle.d?.a ?: 0)
        val fontSynthesis = t_2(spanStyle.e?.a ?: 1)
        val span = m_2(typefaceFactory(family, weight, fontstyle, fontSynthesis))
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range stays outside
        // the span.
        text.setSpan(span, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    } 
}
