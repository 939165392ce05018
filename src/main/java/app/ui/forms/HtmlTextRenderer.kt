/*
 * Shows HTML-formatted text in Compose by embedding a classic TextView through AndroidView. The
 * text is parsed into a Spanned, then given the Roboto font, size, colour, line limit, ellipsis
 * and, if asked, clickable links.
 */
package app.ui.forms

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import app.ui.color.toArgb
import com.telvaria.app.mobile.prod.R

// overflow follows Compose's TextOverflow values: 1 clip, 2 ellipsis, 3 visible
@Composable
fun addHtmlText(modifier: Modifier = Modifier,
                text: String,
                color: Long,
                fontSize: Int,
                maxLines: Int = Int.MAX_VALUE,
                overflow: Int = 1,
                linksClickable: Boolean = false) {
    // Parsed again on every recomposition in compact mode, where block elements are separated by
    // single line breaks. The factory and update steps both use this same Spanned.
    val htmlAsSpanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    // factory runs once, when the TextView is created. update applies text, colour, line limit,
    // size, links and ellipsis again on recomposition, so new arguments reach the existing view.
    // The typeface is set only here.
    AndroidView(factory = { context ->
        TextView(context).also {
            it.typeface = ResourcesCompat.getFont(context, R.font.roboto)
            if (linksClickable) {
                it.movementMethod = LinkMovementMethod.getInstance()
            }
            // TextView.setTextSize(float) takes scaled pixels, so fontSize 14 gives 14sp.
            it.textSize = fontSize.toFloat()
            // Overflow 2 ellipsizes at the end. Both 1 and 3 clear ellipsis, so clip and visible
            // behave the same here. Any other value leaves ellipsize unchanged.
            when (overflow) {
                2 -> {
                    it.ellipsize = TextUtils.TruncateAt.END
                }
                1, 3 -> {
                    it.ellipsize = null
                }
            }
            it.maxLines = maxLines
            it.setTextColor(color.toArgb())
            it.text = htmlAsSpanned
        }
    }, modifier = modifier, update = {
        it.text = htmlAsSpanned
        it.setTextColor(color.toArgb())
        it.maxLines = maxLines
        it.textSize = fontSize.toFloat()
        if (linksClickable) {
            it.movementMethod = LinkMovementMethod.getInstance()
        }

        when (overflow) {
            2 -> {
                it.ellipsize = TextUtils.TruncateAt.END
            }
            1, 3 -> {
                it.ellipsize = null
            }
        }
    })
}
