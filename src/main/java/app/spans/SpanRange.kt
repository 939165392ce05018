/*
 * Pairs a metric-affecting span with its start and end offsets.
 */
package app.spans

import android.text.style.MetricAffectingSpan

data class SpanRange(
    val span: MetricAffectingSpan,
    val start: Int,
    val end: Int
)
