/*
 * Renders a future-order confirmation state onto the dashboard fragment's action view, banner,
 * confirmation card and driver status sheet. The state is split first by whether a delivery is in
 * progress. Each side then runs an if-else chain where the first match wins, in the order expired,
 * confirm screen, confirmed, pending confirmation, nothing. The pending case builds a fresh
 * CountdownLiveData bound to the fragment's view lifecycle and stores it in offerCountdown. Button
 * listeners are attached anew on every call, each capturing the current state.
 */
package dashboard

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.utils.DateAndTimeUtils
import com.telvaria.live.delivery.ConfirmFutureOrderActionView
import com.telvaria.live.delivery.ConfirmFutureOrderBanner
import app.delivery.ui.CountdownLiveData
import observers.FunctionObserver
import app.dialogs.FutureOrderDialog

class FutureOrderStateHandler(val fragment: DashboardFragment) : Function1<FutureOrderConfirmationState, Unit> {

    override fun invoke(state: FutureOrderConfirmationState) {
        if (state.isDeliveryInProgress) {
            // While a delivery is in progress the driver status sheet is not touched.
            fragment.binding.confirmFutureOrderBanner.visibility = View.GONE
            fragment.hideConfirmFutureOrder()
            fragment.hideRejectConfirm()

            // Expired wins over every other flag. For example, with showExpiredState and
            // showConfirmScreen both true, the reassigned dialog still shows. onExpiredDialogShown
            // is called on the view model right after the dialog.
            if (state.showExpiredState) {
                fragment.binding.confirmFutureOrderActionView.visibility = View.GONE
                // guaranteePay from the confirmation goes into the dialog. With no confirmation,
                // an empty string is passed.
                val name = state.confirmation?.guaranteePay ?: ""
                fragment.showFutureOrderDialog(FutureOrderDialog.OrderDialogType.OrderReassignedType(name))
                fragment.viewModel.onExpiredDialogShown()
            } else if (state.showConfirmScreen && state.confirmation != null) {
                fragment.confirmFutureOrderCard.showConfirmation(state.confirmation)
                fragment.confirmFutureOrderBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED)
                fragment.binding.confirmFutureOrderActionView.visibility = View.GONE
            } else if (state.showConfirmedState) {
                // Confirmed shows the banner with footerText hidden and rootView visible, which is
                // the reverse of the pending layout used outside a delivery.
                fragment.cancelOfferCountdown()
                fragment.binding.confirmFutureOrderActionView.visibility = View.GONE
                fragment.binding.confirmFutureOrderBanner.visibility = View.VISIBLE
                fragment.binding.confirmFutureOrderBanner.apply {
                    (binding.footerText as LinearLayout).visibility = View.GONE
                    (binding.rootView as LinearLayout).visibility = View.VISIBLE
                }
                fragment.binding.confirmFutureOrderBanner.setConfirmedListener(HideFutureOrderBannerLambda(fragment))
            } else if (state.confirmation != null) {
                fragment.binding.confirmFutureOrderActionView.visibility = View.VISIBLE
                // cancelOfferCountdown runs before offerCountdown is replaced, so the earlier
                // countdown is cancelled before the new one is stored.
                fragment.cancelOfferCountdown()
                val countdownLiveData = CountdownLiveData(state.confirmation.getCountDown())
                // Observing with viewLifecycleOwner ties the ticks to the fragment's view, so
                // delivery stops when that view is destroyed.
                countdownLiveData.observe(fragment.viewLifecycleOwner, FunctionObserver(12, ElapsedTickCallback(fragment)))
                fragment.offerCountdown = countdownLiveData
                fragment.binding.confirmFutureOrderActionView.apply {
                    val confirm = state.confirmation
                    // The same pickupTime is formatted twice, once as a month-day-year date and
                    // once as hours and minutes. Both values fill the pickup-by string resource
                    // placed in subtitleText.
                    val date = DateAndTimeUtils.parseIsoTimeToLocalTimeFormatted(confirm.pickupTime, DateAndTimeUtils.monthDayYearFormatter)
                    val time = DateAndTimeUtils.parseIsoTimeToLocalTimeFormatted(confirm.pickupTime, DateAndTimeUtils.hourMinutesFormatter)
                    val millis = context.getString(R.string.delivery_offer_future_pickup_by, date, time)
                    binding.subtitleText.text = millis
                }
                // These listeners are replaced on every call and capture this state, so each
                // button acts on the state rendered last.
                fragment.binding.confirmFutureOrderActionView.setConfirmListener(FutureOrderSchedulerLambda(fragment, state))
                fragment.binding.confirmFutureOrderActionView.setDeclineListener(SchedulingConflictLambda(fragment, state))
                fragment.binding.confirmFutureOrderActionView.setViewMoreListener(ResetStateLambda(fragment))
            } else {
                fragment.cancelOfferCountdown()
                fragment.binding.confirmFutureOrderActionView.visibility = View.GONE
            }
        } else {
            // Outside a delivery the action view is always hidden, and the banner and driver
            // status sheet carry the future order instead. Every case below except the last also
            // requires isOnline.
            fragment.binding.confirmFutureOrderActionView.visibility = View.GONE
            if (state.isOnline && state.showExpiredState) {
                // startOfferTimers runs before the reassigned dialog only on this side; the
                // delivery-side expired case does not call it.
                fragment.startOfferTimers()
                val name = state.confirmation?.guaranteePay ?: ""
                fragment.showFutureOrderDialog(FutureOrderDialog.OrderDialogType.OrderReassignedType(name))
                fragment.viewModel.onExpiredDialogShown()
            } else if (state.isOnline && state.showConfirmScreen && state.confirmation != null) {
                // While online on the confirm screen, the banner is hidden, the delivery zone
                // expanded, any delivery offer dismissed with false, and the driver status sheet
                // collapsed. Only then is the card expanded.
                fragment.binding.confirmFutureOrderBanner.visibility = View.GONE
                fragment.expandDeliveryZone()
                fragment.dismissDeliveryOffer(false)
                fragment.showDriverStatus()
                fragment.driverStatusSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                fragment.confirmFutureOrderCard.showConfirmation(state.confirmation)
                fragment.confirmFutureOrderBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED)
            } else if (state.isOnline && state.showConfirmedState) {
                fragment.cancelOfferCountdown()
                // The answered card (left at its peek by its Confirm) goes away; the banner below tells it.
                fragment.hideConfirmFutureOrder()
                fragment.binding.confirmFutureOrderBanner.visibility = View.VISIBLE
                fragment.binding.confirmFutureOrderBanner.apply {
                    (binding.footerText as LinearLayout).visibility = View.GONE
                    (binding.rootView as LinearLayout).visibility = View.VISIBLE
                }
                // A tap on it puts it away.
                fragment.binding.confirmFutureOrderBanner.setConfirmedListener(HideFutureOrderBannerLambda(fragment))
                // The driver status sheet returns to half-expanded, as in the final fallback case.
                fragment.driverStatusSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            } else if (state.isOnline && state.confirmation != null) {
                // Online and pending: the countdown is set up as on the delivery side. The banner
                // then shows footerText and hides rootView.
                fragment.cancelOfferCountdown()
                val countdownLiveData = CountdownLiveData(state.confirmation.getCountDown())
                countdownLiveData.observe(fragment.viewLifecycleOwner, FunctionObserver(13, TimeTickListener(fragment)))
                fragment.offerCountdown = countdownLiveData
                fragment.binding.confirmFutureOrderBanner.visibility = View.VISIBLE
                fragment.binding.confirmFutureOrderBanner.apply {
                    (binding.footerText as LinearLayout).visibility = View.VISIBLE
                    (binding.rootView as LinearLayout).visibility = View.GONE
                }
                // Its confirm button opens the confirm card, as the action view's "view more" does during a delivery.
                fragment.binding.confirmFutureOrderBanner.setConfirmListener(ResetStateLambda(fragment))
            } else {
                // Reached when offline, or when online with nothing to show; all future-order
                // views are hidden.
                fragment.cancelOfferCountdown()
                fragment.binding.confirmFutureOrderBanner.visibility = View.GONE
                fragment.hideConfirmFutureOrder()
                fragment.hideRejectConfirm()
                // The offline dialog shows at most once while offlineDialogWasShown stays true.
                // Example: offline, confirmation present, not confirmed, flag false gives the
                // dialog and sets the flag through a uiState copy. The next call with the same
                // data then shows nothing.
                if (!state.isOnline && state.confirmation != null && !state.showConfirmedState && !state.offlineDialogWasShown) {
                    fragment.showFutureOrderDialog(FutureOrderDialog.OrderDialogType.YourFutureOrder)
                    val viewModel = fragment.viewModel
                    viewModel.uiState =
                        viewModel.uiState.copy(offlineDialogWasShown = true)
                }
                fragment.driverStatusSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            }
        }
    }
}
