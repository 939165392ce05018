/*
 * Converts possibly null HTML text to styled text in legacy mode; null gives an empty sequence.
 */
package ixrerex.ui

import androidx.core.text.HtmlCompat

fun String?.parseHtml(): CharSequence = if (this != null) HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY) else ""
