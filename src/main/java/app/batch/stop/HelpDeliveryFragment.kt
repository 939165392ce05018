/*
 * Builds the delivery help screen by choosing which help sections to stack in one container, based
 * on the delivery manager's current job. With no job it shows only expanded know-more links. When
 * some stop has a pickup task out for delivery, it shows links alone, a pickup section plus links,
 * or a drop-off stop section plus links. Otherwise it shows a decline-delivery section, an
 * optional pickup section and links. Each section's listeners are given handles on the other
 * sections when they are created, and the back button gets its own click listener.
 */
package app.batch.stop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import base.BaseFragment
import com.elvivan.logging.Logger
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.batch.OrderStopStatus
import com.telvaria.live.models.batch.OrderTaskStatus
import com.telvaria.live.models.batch.OrderTaskType
import com.telvaria.live.view.help.HelpKnowMoreSection
import kotlin.jvm.internal.Ref
import app.ui.endicon.EndIconClickListener
import app.delivery.offers.ToastHelper
import app.help.DontWantDeliverySection
import app.help.PickupLocationSection
import app.help.StopLocationSection

class HelpDeliveryFragment : BaseFragment<Unit>() {

    val logger by lazy { Logger("HelpDeliveryFragment") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_help_delivery, container, false)
        val helpSectionContainer = root.findViewById<LinearLayout>(R.id.helpSectionContainer)
        var section: HelpKnowMoreSection? = null
        // Read once per view creation, so the chosen sections reflect the job as it stands at that
        // moment.
        val currentJob = AppProxy.instance.deliveryManager.currentJob
        if (currentJob != null) {
            // True when any stop, not only the active one, holds a PICKUP task whose status is
            // OUT_FOR_DELIVERY.
            val hasArrivedAtPickupStop = currentJob.stops.any { it.tasks.filter { it.type == OrderTaskType.PICKUP }.any { it.status == OrderTaskStatus.OUT_FOR_DELIVERY } }
            // A null active stop counts as not arrived.
            val hasArrivedAtActiveStop = currentJob.activeStop?.status == OrderStopStatus.ARRIVED
            if (hasArrivedAtPickupStop) {
                if (hasArrivedAtActiveStop) {
                    section = HelpKnowMoreSection(helpSectionContainer.context)
                    // No second section exists in this branch, so no callback is passed and the
                    // link list is expanded at once.
                    section.setItems(AppProxy.instance.configuration.knowMoreItems(2), null, HelpKnowMoreClickListener(this))
                    helpSectionContainer.addView(section)
                    section.expand()
                } else if (currentJob.getStopTasks().any { it.type == OrderTaskType.PICKUP }) {
                    val pickupSection = PickupLocationSection(helpSectionContainer.context)
                    section = HelpKnowMoreSection(helpSectionContainer.context)
                    // The pickup section gets a callback wrapping the know-more section, and the
                    // know-more section gets one wrapping the pickup section, so each holds a
                    // handle on the other.
                    pickupSection.bind(true, HelpKnowMoreSectionCallback(section), ResolveResultFunction(this))
                    helpSectionContainer.addView(pickupSection)
                    section.setItems(AppProxy.instance.configuration.knowMoreItems(3), FlowCallback(pickupSection), HelpKnowMoreItemTapListener(this))
                    helpSectionContainer.addView(section)
                } else {
                    // Only orders with a DROPOFF task at the current stop are judged; tasks for
                    // orders A and B narrow stopOrders to just those two.
                    val dropoffTaskOrderIds = currentJob.getStopTasks().filter { it.type == OrderTaskType.DROPOFF }.map { it.orderId }
                    val orders = currentJob.stopOrders.filter { dropoffTaskOrderIds.contains(it.id) }
                    val stopLocationSection = StopLocationSection(helpSectionContainer.context)
                    section = HelpKnowMoreSection(helpSectionContainer.context)
                    // With no drop-off orders, all() is true and any() is false, so selectionState
                    // becomes 2.
                    stopLocationSection.apply {
                        // 2 when every order is in offer state 2 and none still needs age verification (state 1), else 1
                        selectionState = if (orders.all { ToastHelper.closeStatus(it) == 2 } && !orders.any { it.ageVerificationRequired && ToastHelper.ageVerificationStatus(it) == 1 }) {
                            2
                        } else {
                            1
                        }
                        setListener(HelpSectionCloser(section))
                        onReasonSelected = CancelReasonHandler(this@HelpDeliveryFragment)
                    }
                    helpSectionContainer.addView(stopLocationSection)
                    section.setItems(AppProxy.instance.configuration.knowMoreItems(3), ListenerCloser(stopLocationSection), HelpKnowMoreOpenListener(this))
                    helpSectionContainer.addView(section)
                }
            } else {
                // Counts stops, not tasks: two PICKUP tasks on one stop give a count of 1 and so
                // false.
                val hasMultiplePickupTasks = currentJob.stops.count { it.tasks.any { it.type == OrderTaskType.PICKUP } } > 1
                // The listeners are created before the sections exist and read them through these references
                val dontWantDeliverySectionRef = Ref.ObjectRef<DontWantDeliverySection?>()
                val pickupSectionRef = Ref.ObjectRef<PickupLocationSection?>()
                section = HelpKnowMoreSection(helpSectionContainer.context)
                // Each single closer holds the know-more section plus a reference to the other
                // section, and the third closer holds both references.
                val dontWantDeliveryCloser = HelpSectionDisposableCloserAlt(pickupSectionRef, section)
                val pickupCloser = HelpSectionDisposableCloser(dontWantDeliverySectionRef, section)
                val closer = DualSectionDisposableCloser(dontWantDeliverySectionRef, pickupSectionRef)
                val dontWantDeliverySection = DontWantDeliverySection(helpSectionContainer.context)
                dontWantDeliverySectionRef.element = dontWantDeliverySection
                dontWantDeliverySection.setListener(dontWantDeliveryCloser)
                dontWantDeliverySection.onDeliveryDeclined = DeliveryDeclinedHandler(this)
                helpSectionContainer.addView(dontWantDeliverySectionRef.element)
                // Skipped when the active stop is ARRIVED; pickupSectionRef then stays null for
                // every closer that reads it.
                if (!hasArrivedAtActiveStop) {
                    val pickupSection = PickupLocationSection(helpSectionContainer.context)
                    pickupSectionRef.element = pickupSection
                    pickupSection.bind(hasMultiplePickupTasks, pickupCloser, PickupCancelHandler(hasMultiplePickupTasks, this))
                    helpSectionContainer.addView(pickupSectionRef.element)
                }
                val rangeIndex = if (hasArrivedAtActiveStop) {
                    2
                } else {
                    3
                }
                section.setItems(AppProxy.instance.configuration.knowMoreItems(rangeIndex), closer, HelpKnowMoreLinkListener(this))
                helpSectionContainer.addView(section)
            }
        } else {
            section = HelpKnowMoreSection(helpSectionContainer.context)
            section.setItems(AppProxy.instance.configuration.knowMoreItems(1), null, HelpKnowMoreItemClickListener(this))
            helpSectionContainer.addView(section)
            section.expand()
        }
        // This screen passes 16 to the shared back-button listener, while the earnings help screen
        // passes 17.
        root.findViewById<View>(R.id.backButtonImageView).setOnClickListener(EndIconClickListener(this, 16))
        return root
    }

    override fun onInputAttached(input: Unit) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
