/*
 * A view built on a_2 whose h override changes how highlights are kept, then passes the entry to
 * K0 and redraws.
 */
package com.telvaria.live.account

import android.content.Context
import android.util.AttributeSet
import b8.i_2
import d8.c_2
import z7.a_2

class EarningsReportChart(context: Context, attrs: AttributeSet?): a_2(context, attrs,0) {

    override fun h(highlight: c_2?, callListener: Boolean) {
        var entry: i_2? = null
        if (highlight == null) {
            // A null highlight clears X0 only when callListener is false.
            if (!callListener) {
                X0 = null
            }
        } else {
            if (y0) {
                highlight.toString()
            }
            entry = z0.e(highlight)
            // If z0 finds no entry, X0 is cleared; an entry whose a() is 0f or below leaves X0 as
            // it was.
            if (entry == null) {
                X0 = null
            } else if (entry.a() > 0f) {
                // Only entries with a positive value get highlighted
                X0 = arrayOf(highlight)
            }
        }
        setLastHighlighted(X0)
        if (callListener && K0 != null && l()) {
            // The entry passed here is null when highlight was null.
            K0.a(entry)
        }
        invalidate()
    }
}
