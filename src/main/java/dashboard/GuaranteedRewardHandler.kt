/*
 * Shows a reward's details by filling guaranteedDetailView, expanding the guaranteed-promotion
 * sheet and collapsing the driver-status sheet. binding!! throws if the view is gone.
 */
package dashboard

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvaria.live.models.rewards.Reward

class GuaranteedRewardHandler(
    private val fragment: DashboardFragment
): ((Reward) -> Unit) {
    override fun invoke(p1: Reward) {
        fragment.binding!!.guaranteedDetailView.apply {
            setPromotionDetails(p1)
            // Expanding one sheet while collapsing the other keeps the two sheets from both being
            // open at once.
            fragment.guaranteedPromotionBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            fragment.driverStatusSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

    }

}
