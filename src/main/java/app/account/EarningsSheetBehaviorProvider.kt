/*
 * Fetches the detail view's BottomSheetBehavior on each call, and BottomSheetBehavior.from throws
 * if the view has none.
 */
package app.account

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvaria.live.account.EarningsReportDetailView

internal class EarningsSheetBehaviorProvider(
    private val view: EarningsReportDetailView
) : () -> BottomSheetBehavior<*> {

    override fun invoke(): BottomSheetBehavior<*> {
        return BottomSheetBehavior.from(view)
    }
}
