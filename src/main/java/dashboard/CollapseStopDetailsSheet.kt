/*
 * Collapses the dashboard's stop-details bottom sheet each time it is invoked.
 */
package dashboard

import com.google.android.material.bottomsheet.BottomSheetBehavior

class CollapseStopDetailsSheet(private val screen: DashboardFragment) : () -> Unit {

    override fun invoke() {
        screen.stopCardDetailsBottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
    }

}
