/*
 * Shows a future order's pickup and dropoff details in a bottom sheet that opens at full height
 * over an undimmed background. onCreateView inflates the layout, requires every expected child
 * view to exist, and stores them in a DeliveryDetailsBinding field that onDestroy clears.
 * onViewCreated reads a FutureOrder parcelable from the fragment arguments and fills the views
 * from it and from a FutureOrderUIItem built from it. It also wires the click and copy listeners.
 * Without an order, the sheet dismisses itself. The call-store controls are enabled and given a
 * click listener only when the order's pickup contact is not blank.
 */
package app.futureorder

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.app.Dialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.FutureOrder
import com.telvaria.live.models.job.FutureOrderUIItem
import com.telvaria.live.view.ClipboardTextView
import app.ui.actions.ClickDispatcher
import app.ui.endicon.EndIconClickListener
import ui.binding.DeliveryDetailsBinding
import viewext.ViewExtensions
import viewlookup.ViewLookup

class FutureDeliveryDetailsSheet() : BottomSheetDialogFragment() {
    /**
     * Set only by onCreateView and cleared in onDestroy; code running between those calls reads it
     * with !!.
     */
    private var binding: DeliveryDetailsBinding? = null

    /**
     * Configures a new BottomSheetDialog built with the fragment's theme and returns it to the
     * framework to show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(this.requireContext(), this.getTheme())
        // State 3 is BottomSheetBehavior.STATE_EXPANDED. Together with setSkipCollapsed(true), the
        // sheet opens at full height and, when dragged down, hides instead of stopping at a
        // collapsed height.
        bottomSheetDialog.getBehavior().setState(3)
        bottomSheetDialog.getBehavior().setSkipCollapsed(true)
        // Dialog.getWindow can return null, hence the check; a dim amount of 0.0 leaves the screen
        // behind the sheet undarkened.
        val window: Window? = bottomSheetDialog.getWindow()
        if (window != null) {
            window.setDimAmount(0.0f)
        }

        // The window is fetched again with its own null check; the navigation bar color is
        // resolved against the dialog's context.
        val navigationWindow: Window? = bottomSheetDialog.getWindow()
        if (navigationWindow != null) {
            navigationWindow.setNavigationBarColor(bottomSheetDialog.getContext().getColor(R.color.white_FFFFFF))
        }

        return bottomSheetDialog
    }

    /**
     * Instead of returning a partly usable view, this throws NullPointerException when any
     * required child id is absent, so a mismatched layout fails as soon as it is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment attaches the returned root to container
        // itself.
        val view: View = inflater.inflate(R.layout.fragment_future_delivery_details, container, false)
        // Id of the view looked up last; reported if that view is missing from the layout
        var missingId: Int = R.id.call_store_container
        // Each lookup first sets missingId to the id about to be searched. A null result leaves
        // the block through return@run, skips the return below and reaches the throw with that id.
        // Example: if iv_close is absent, every lookup up to iv_arrow succeeds, missingId holds
        // R.id.iv_close, and the exception names that id.
        run {
            val callStoreContainer = ViewLookup.findChildViewById(R.id.call_store_container, view) as LinearLayout? ?: return@run
            missingId = R.id.cl_header
            // cl_header only has to exist; its view is not kept or passed to the binding.
            ViewLookup.findChildViewById(R.id.cl_header, view) as ConstraintLayout? ?: return@run
            missingId = R.id.constraintLayout2
            val constraintLayout2 = ViewLookup.findChildViewById(R.id.constraintLayout2, view) as ConstraintLayout? ?: return@run
            missingId = R.id.delivery_notes_container
            val deliveryNotesContainer = ViewLookup.findChildViewById(R.id.delivery_notes_container, view) as CardView? ?: return@run
            missingId = R.id.future_order_instructions_container
            val futureOrderInstructionsContainer = ViewLookup.findChildViewById(R.id.future_order_instructions_container, view) as CardView? ?: return@run
            missingId = R.id.imageView2
            val imageView2 = ViewLookup.findChildViewById(R.id.imageView2, view) as ImageView? ?: return@run
            missingId = R.id.iv_arrow
            val ivArrow = ViewLookup.findChildViewById(R.id.iv_arrow, view) as ImageView? ?: return@run
            missingId = R.id.iv_call_store
            val ivCallStore = ViewLookup.findChildViewById(R.id.iv_call_store, view) as ImageView? ?: return@run
            missingId = R.id.iv_close
            val ivClose = ViewLookup.findChildViewById(R.id.iv_close, view) as ImageView? ?: return@run
            missingId = R.id.iv_divider
            // iv_divider is accepted as any View, so no cast can fail for it. Each other lookup
            // uses as T?, which throws ClassCastException if a view is found but has another type.
            val ivDivider: View = ViewLookup.findChildViewById(R.id.iv_divider, view) ?: return@run
            missingId = R.id.iv_dropoff
            val ivDropoff = ViewLookup.findChildViewById(R.id.iv_dropoff, view) as ImageView? ?: return@run
            missingId = R.id.iv_pickup
            val ivPickup = ViewLookup.findChildViewById(R.id.iv_pickup, view) as ImageView? ?: return@run
            missingId = R.id.iv_warning
            val ivWarning = ViewLookup.findChildViewById(R.id.iv_warning, view) as ImageView? ?: return@run
            missingId = R.id.nestedScrollView
            val nestedScrollView = ViewLookup.findChildViewById(R.id.nestedScrollView, view) as NestedScrollView? ?: return@run
            missingId = R.id.remove_container
            val removeContainer = ViewLookup.findChildViewById(R.id.remove_container, view) as LinearLayout? ?: return@run
            missingId = R.id.tv_call_store
            val tvCallStore = ViewLookup.findChildViewById(R.id.tv_call_store, view) as TextView? ?: return@run
            missingId = R.id.tv_deliver_by_time
            val tvDeliverByTime = ViewLookup.findChildViewById(R.id.tv_deliver_by_time, view) as TextView? ?: return@run
            missingId = R.id.tv_delivery_notes_text
            val tvDeliveryNotesText = ViewLookup.findChildViewById(R.id.tv_delivery_notes_text, view) as TextView? ?: return@run
            missingId = R.id.tv_delivery_notes_title
            val tvDeliveryNotesTitle = ViewLookup.findChildViewById(R.id.tv_delivery_notes_title, view) as TextView? ?: return@run
            missingId = R.id.tv_driver_to_pickup_time_and_distance
            val tvDriverToPickupTimeAndDistance = ViewLookup.findChildViewById(R.id.tv_driver_to_pickup_time_and_distance, view) as TextView? ?: return@run
            missingId = R.id.tv_dropoff_address
            val tvDropoffAddress = ViewLookup.findChildViewById(R.id.tv_dropoff_address, view) as ClipboardTextView? ?: return@run
            missingId = R.id.tv_dropoff_name
            val tvDropoffName = ViewLookup.findChildViewById(R.id.tv_dropoff_name, view) as TextView? ?: return@run
            missingId = R.id.tv_future_orders_instructions_first_step
            val tvFutureOrdersInstructionsFirstStep = ViewLookup.findChildViewById(R.id.tv_future_orders_instructions_first_step, view) as TextView? ?: return@run
            missingId = R.id.tv_future_orders_instructions_step
            val tvFutureOrdersInstructionsStep = ViewLookup.findChildViewById(R.id.tv_future_orders_instructions_step, view) as TextView? ?: return@run
            missingId = R.id.tv_future_orders_instructions_title
            val tvFutureOrdersInstructionsTitle = ViewLookup.findChildViewById(R.id.tv_future_orders_instructions_title, view) as TextView? ?: return@run
            missingId = R.id.tv_header
            val tvHeader = ViewLookup.findChildViewById(R.id.tv_header, view) as TextView? ?: return@run
            missingId = R.id.tv_order_details_text
            val tvOrderDetailsText = ViewLookup.findChildViewById(R.id.tv_order_details_text, view) as TextView? ?: return@run
            missingId = R.id.tv_order_details_title
            val tvOrderDetailsTitle = ViewLookup.findChildViewById(R.id.tv_order_details_title, view) as TextView? ?: return@run
            missingId = R.id.tv_pickup_notes_text
            val tvPickupNotesText = ViewLookup.findChildViewById(R.id.tv_pickup_notes_text, view) as TextView? ?: return@run
            missingId = R.id.tv_pickup_notes_title
            val tvPickupNotesTitle = ViewLookup.findChildViewById(R.id.tv_pickup_notes_title, view) as TextView? ?: return@run
            missingId = R.id.tv_pickup_to_dropoff_time_and_distance
            val tvPickupToDropoffTimeAndDistance = ViewLookup.findChildViewById(R.id.tv_pickup_to_dropoff_time_and_distance, view) as TextView? ?: return@run
            missingId = R.id.tv_remove_me
            val tvRemoveMe = ViewLookup.findChildViewById(R.id.tv_remove_me, view) as TextView? ?: return@run
            missingId = R.id.tv_store_address
            val tvStoreAddress = ViewLookup.findChildViewById(R.id.tv_store_address, view) as ClipboardTextView? ?: return@run
            missingId = R.id.tv_store_name
            val tvStoreName = ViewLookup.findChildViewById(R.id.tv_store_name, view) as TextView? ?: return@run

            // The inflated root itself must be a LinearLayout; otherwise this cast throws
            // ClassCastException, separate from the missing-view path.
            val root: LinearLayout = view as LinearLayout
            // The constructor takes the root first, then the 33 found views in the order they were
            // looked up; cl_header is not among them.
            this.binding = DeliveryDetailsBinding(
                root,
                callStoreContainer, constraintLayout2, deliveryNotesContainer, futureOrderInstructionsContainer, imageView2,
                ivArrow, ivCallStore, ivClose, ivDivider, ivDropoff,
                ivPickup, ivWarning, nestedScrollView, removeContainer, tvCallStore,
                tvDeliverByTime, tvDeliveryNotesText, tvDeliveryNotesTitle, tvDriverToPickupTimeAndDistance, tvDropoffAddress,
                tvDropoffName, tvFutureOrdersInstructionsFirstStep, tvFutureOrdersInstructionsStep, tvFutureOrdersInstructionsTitle, tvHeader,
                tvOrderDetailsText, tvOrderDetailsTitle, tvPickupNotesText, tvPickupNotesTitle, tvPickupToDropoffTimeAndDistance,
                tvRemoveMe, tvStoreAddress, tvStoreName
            )
            // This return is the only exit from the block that avoids the throw below.
            return root
        }
        // getResourceName gives the full package:id/name form, so a missing tv_store_name is
        // reported as the package name followed by :id/tv_store_name.
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the field releases the view references; any this.binding!! after this point
        // throws NullPointerException.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is read from the key "futureOrder". A missing Bundle, a missing key or a value
        // of another type all yield null, which leads to dismiss at the end.
        val arguments: Bundle? = this.getArguments()
        val futureOrder: FutureOrder? = if (arguments != null) {
            // API 33 added the typed getParcelable(key, Class); older releases use the untyped
            // call, where as? turns a wrong type into null instead of throwing.
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("futureOrder", FutureOrder::class.java)
            } else {
                arguments.getParcelable<Parcelable>("futureOrder") as? FutureOrder
            }
        } else {
            null
        }

        if (futureOrder != null) {
            // Values read from uiItem come from this FutureOrderUIItem, built from the context and
            // the order; the other texts are read from futureOrder directly.
            val uiItem: FutureOrderUIItem = FutureOrderUIItem(this.requireContext(), futureOrder)
            // Not null here: onCreateView either assigned the binding or threw, and onViewCreated
            // runs only after it returned a view.
            val binding: DeliveryDetailsBinding = this.binding!!
            (binding.guaranteedPay as TextView).setText(uiItem.pickupDateTimeText)
            (binding.ssOrderDetail as TextView).setText(futureOrder.brandName)
            (binding.paymentContentRateTip as ClipboardTextView).setText(futureOrder.pickupAddress)
            binding.tvOfferAddressZip.setText(uiItem.driverToPickupTimeAndDistanceText)
            (binding.reviewPaymentButton as TextView).setText(futureOrder.customerName)
            (binding.deliveryRateButton as ClipboardTextView).setText(futureOrder.customerAddress)
            (binding.orderOfferCardHeader as TextView).setText(uiItem.pickupToDropoffTimeAndDistanceText)
            // The next two views take the first and last entries of futureOrderInstruction. An
            // empty list throws NoSuchElementException, and a one-entry list puts the same value
            // in both.
            binding.tvDistance.setText(uiItem.deliverByTimeText)
            (binding.scheduleDateShape as TextView).setText(
                futureOrder.futureOrderInstruction.first().value
            )
            (binding.deliveryViewOrientation as TextView).setText(
                futureOrder.futureOrderInstruction.last().value
            )
            (binding.hoursCardView as TextView).setText(uiItem.pickupNotesText)
            (binding.hoursComposeView as TextView).setText(uiItem.orderDetailsText)
            binding.tvOfferAddress.setText(uiItem.deliveryNotesText)
            // This view is styled as clickable text here and gets its click listener at the end of
            // this block.
            val removeMeView: TextView = binding.orderOfferDetailsScrollView1 as TextView
            ViewExtensions.styleClickableText(removeMeView)
            // isBlank is true for empty and whitespace-only strings, so a contact of "  " takes
            // the disabled branch.
            if (!futureOrder.pickupContact.isBlank()) {
                // The root view, trailingIcon and hoursTitleCard are enabled together. Only in
                // this branch does the root view get a click listener, which carries the contact
                // captured just below.
                val enabledBinding: DeliveryDetailsBinding = this.binding!!
                (enabledBinding.rootView as LinearLayout).setEnabled(true)
                enabledBinding.trailingIcon.setEnabled(true)
                enabledBinding.hoursTitleCard.setEnabled(true)
                val pickupContact: String = futureOrder.pickupContact
                (this.binding!!.rootView as LinearLayout).setOnClickListener(
                    ClickDispatcher(8, pickupContact, this)
                )
            } else {
                // This branch sets no listener; it only disables the same three views.
                val disabledBinding: DeliveryDetailsBinding = this.binding!!
                (disabledBinding.rootView as LinearLayout).setEnabled(false)
                disabledBinding.trailingIcon.setEnabled(false)
                disabledBinding.hoursTitleCard.setEnabled(false)
            }

            // Both tints and the text color set below are ColorStateLists, so the colors they
            // resolve can differ between the enabled and disabled states chosen above.
            binding.trailingIcon.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    this.requireContext(),
                    R.color.stopcard_text_call_background
                )
            )
            binding.trailingIcon.setImageTintList(
                ContextCompat.getColorStateList(
                    this.requireContext(),
                    R.color.stopcard_text_call_foreground
                )
            )
            binding.hoursTitleCard.setTextColor(ContextCompat.getColorStateList(this.requireContext(), R.color.stopcard_text_call_foreground))
            val storeAddressView: ClipboardTextView = binding.paymentContentRateTip as ClipboardTextView
            // The SDK level is read once and reused for both address views.
            val sdkInt: Int = Build.VERSION.SDK_INT
            // The copied toast is attached only up to API 32; from API 33 the system itself shows
            // a confirmation when an app copies to the clipboard.
            if (sdkInt <= 32) {
                storeAddressView.setOnCopiedToClipboardListener(
                    CopiedToastListener(
                        storeAddressView
                    )
                )
            }

            // The same SDK rule applies to the view holding the customer address.
            val dropoffAddressView: ClipboardTextView = binding.deliveryRateButton as ClipboardTextView
            if (sdkInt <= 32) {
                dropoffAddressView.setOnCopiedToClipboardListener(
                    CopiedToastListener(
                        dropoffAddressView
                    )
                )
            }

            // Both remaining listeners receive this fragment; the one on
            // orderOfferDetailsScrollView1 also receives the whole order.
            binding.deliveryUserImage.setOnClickListener(EndIconClickListener(this, 14))
            (binding.orderOfferDetailsScrollView1 as TextView).setOnClickListener(
                ClickDispatcher(7, this, futureOrder)
            )
        } else {
            // With no usable order, nothing is bound and the sheet closes itself.
            this.dismiss()
        }
    }

    companion object {
        const val zeroValue = 0
    }
}
