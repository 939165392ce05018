/*
 * No-argument callback that runs the refresh extension on the earnings report fragment.
 */
package app.account

import app.ui.refresh

class RefreshAction(private val fragment: EarningsReportFragment) : () -> Unit {
    override fun invoke() = fragment.refresh()
}
