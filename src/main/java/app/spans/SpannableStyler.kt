package app.spans

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.TypefaceSpan
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

// Resolves a typeface from a span style's font attributes and sets it as a span over the given range.
class SpannableStyler(
    private val text: SpannableString,
    private val typefaceFactory: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface
) : (SpanStyle, Int, Int) -> Unit {
    override fun invoke(spanStyle: SpanStyle, start: Int, end: Int) {
        val family = spanStyle.fontFamily
        val weight = spanStyle.fontWeight ?: FontWeight.Normal
        // Missing style and synthesis values fall back to normal and all, and a missing weight
        // falls back to normal.
        val fontstyle = spanStyle.fontStyle ?: FontStyle.Normal
        val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All
        val span = TypefaceSpan(typefaceFactory(family, weight, fontstyle, fontSynthesis))
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range stays outside
        // the span.
        text.setSpan(span, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    } 
}
