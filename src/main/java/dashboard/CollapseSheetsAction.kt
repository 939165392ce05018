/*
 * Callable action that collapses the host's guaranteed-promotion sheet, then sets its
 * driver-status sheet to half expanded.
 */
package dashboard

import com.google.android.material.bottomsheet.BottomSheetBehavior

class CollapseSheetsAction(
    private val host: DashboardFragment,
) : () -> Unit {
    override fun invoke() {
        host.guaranteedPromotionBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        host.driverStatusSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }
}
