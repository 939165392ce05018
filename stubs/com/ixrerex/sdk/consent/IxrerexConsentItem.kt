// Stand-in for the Ixrerex SDK's consent item: HTML text and whether the user must switch it on.
package com.ixrerex.sdk.consent

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import com.ixrerex.sdk.enums.IxrerexConsentType

class IxrerexConsentItem(val id: String, val html: String?, val type: IxrerexConsentType) {
    /** The text with its links drawn in [linkColor]; null without text. */
    fun spannedTextWithLinkColor(linkColor: Int): Spanned? {
        if (html.isNullOrEmpty()) return null
        val text = SpannableString(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
        text.getSpans(0, text.length, URLSpan::class.java).forEach {
            text.setSpan(ForegroundColorSpan(linkColor), text.getSpanStart(it), text.getSpanEnd(it), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
