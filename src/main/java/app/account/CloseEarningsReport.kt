/*
 * Hides the earnings report view, then calls its close listener if one is set.
 */
package app.account

import com.telvaria.live.account.EarningsReportDetailView

internal class CloseEarningsReport(private val view: EarningsReportDetailView) : () -> Unit {
    override fun invoke() {
        view.hide()
        view.onCloseListener?.invoke()
    }
}
