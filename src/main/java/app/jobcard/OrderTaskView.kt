/*
 * Shows one order within a stop task. bindTask fills the customer name and partner order id, sets
 * the details button state from task completion, sends clicks on the button and card to the
 * caller's handler, and adds call and text buttons. addActionButton chains each new button
 * horizontally across the action container, up to three per view. Because bindTask always adds two
 * buttons, a second bindTask on the same view throws.
 */
package app.jobcard

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.elvivan.logging.Logger
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.batch.BatchOrder
import com.telvaria.live.models.batch.JobStop
import com.telvaria.live.models.batch.OrderTaskType
import com.telvaria.live.models.batch.StopTask
import com.telvaria.live.view.ActionButton2
import com.telvaria.live.view.OrderStateButton
import ui.binding.ViewOrderTaskBinding

class OrderTaskView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * Tagged "PickupTaskView" by its factory; RecordCallEventAction records through it.
     */
    val logger: Logger by lazy(PickupTaskViewLoggerFactory)

    /**
     * Ids of buttons added through addActionButton; only the list's size is read, for the
     * three-button limit.
     */
    private val addedButtonIds = mutableListOf<Int>()

    /**
     * Inflates the layout into this view and binds its children in one step.
     */
    private val binding = ViewOrderTaskBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_order_task, this)
    )

    private fun setTaskType(completed: Boolean) {

        if (completed) {
            binding.btnDetails.setState(OrderStateButton.OrderState.STATE_ORDER_COMPLETED)
        } else {
            binding.btnDetails.setState(OrderStateButton.OrderState.STATE_ACTIVE)
        }
    }

    fun addActionButton(
        enable: Boolean,
        action: ActionButton2.ContactAction,
        img: Drawable?,
        clickAction: () -> Unit
    ) {
        // With three buttons already added, a fourth call throws before anything is created or
        // attached.
        if (addedButtonIds.size == 3) {
            throw IllegalStateException("JobInfoSection cannot have more than 3 buttons!")
        }

        val button = ActionButton2(context).apply {
            // A generated id is required because ConstraintSet connects views by id.
            id = View.generateViewId()
            setText(context.getString(
                when (action) {
                    is ActionButton2.ContactAction.Call -> R.string.job_call
                    is ActionButton2.ContactAction.SMS -> R.string.job_text
                }
            ))

            setImage(img)
        }
        binding.actionButtonContainer.addView(button)

        // The chain is rebuilt over the container's current children each time, so the new button
        // joins its end.
        ConstraintSet().run {
            clone(binding.actionButtonContainer)

            // Chain all buttons horizontally, each one after the previous
            binding.actionButtonContainer.children.toList().run {
                // The fold carries the previous view's id, starting at PARENT_ID; with buttons A
                // and B, A's start goes to the parent's start, then A's end and B's start link to
                // each other with a 15-pixel margin.
                foldIndexed(PARENT_ID) { index, previousId, nextView ->
                    val curId = nextView.id

                    if (index != 0) {
                        connect(previousId, END, curId, START, 15)
                    }

                    connect(curId, TOP, PARENT_ID, TOP)
                    connect(curId, START, previousId, if (index == 0) START else END)

                    curId
                }.run {
                    // The fold yields the last view's id, whose end is pinned to the parent's end,
                    // closing the chain.
                    connect(this, END, PARENT_ID, END)
                }
            }

            applyTo(binding.actionButtonContainer)
        }

        binding.actionButtonContainer.run {
            button.isEnabled = enable

            // Only enabled buttons receive the contact action and click callback.
            if (enable) {
                button.setAction(action, clickAction)
            }
        }

        addedButtonIds.add(button.id)
    }

    fun bindTask(
        order: BatchOrder,
        jobStop: JobStop,
        stopTask: StopTask,
        onClick: ((BatchOrder, StopTask, JobStop) -> Unit)?
    ) {
        when (stopTask.type) {
            OrderTaskType.PICKUP -> R.drawable.ic_offer_pickup
            OrderTaskType.DROPOFF -> R.drawable.ic_offer_dropoff_large
            OrderTaskType.RETURN -> R.drawable.ic_offer_return
        }

        binding.headerText.text = order.customer.name
        binding.subHeaderText.text = order.partnerOrderId.toString()
        val orderNote = order.merchant.notes?.firstOrNull()?.value

        val combinedNotes = order.merchant.notes
            ?.map { it.value }
            ?.joinToString(separator = "\n") {
                it.toString()
            }

        // Both contact buttons are enabled only when the phone is non-blank and the task has not
        // failed.
        val hasPhone = !order.customerPhone.isBlank()

        binding.btnDetails.run {
            setText(context.getString(R.string.job_details))

            // The button and the card forward the same order, stop, task and optional callback.
            setOnClickListener(
                OrderClickAction(order, jobStop, stopTask, onClick)
            )
        }

        binding.orderCardView.run {
            setOnClickListener(
                TaskStopClickListener(order, jobStop, stopTask, onClick)
            )
        }

        setTaskType(stopTask.isCompleted())

        // The card accepts clicks only once the driver has arrived at the stop.
        setBackgroundClickable(jobStop.isDriverArrived)

        // When clicked, the call button records a CustomerCallEvent through this view's logger.
        addActionButton(
            enable = hasPhone && !stopTask.isFailed(),
            action = ActionButton2.ContactAction.Call(order.customerPhone),
            img = ContextCompat.getDrawable(context, R.drawable.phone),
            clickAction = RecordCallEventAction(this)
        )

        addActionButton(
            enable = hasPhone && !stopTask.isFailed(),
            action = ActionButton2.ContactAction.SMS(order.customerPhone),
            img = ContextCompat.getDrawable(context, R.drawable.chat_bubble),
            clickAction = CustomerTextRecorder(this)
        )
    }

    fun setBackgroundClickable(value: Boolean) {
        binding.orderCardView.isClickable = value
    }
}
