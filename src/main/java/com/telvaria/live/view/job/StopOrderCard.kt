/*
 * Job card for a batch job's active stop: bind clears the detail container, adds one collapsed
 * info section and one task view per stop task, then sets the action button from the stop status.
 * The first stop task's type decides whether the header and call button use customer or merchant
 * data. Button taps and collapse or expand go to the JobCardEventSink from setStopListener, and
 * the details listener is handed to each task view during bind, so both should be set before bind.
 */
package com.telvaria.live.view.job

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.elvivan.logging.Logger
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.batch.BatchJob
import com.telvaria.live.models.batch.BatchOrder
import com.telvaria.live.models.batch.JobStop
import com.telvaria.live.models.batch.OrderStopStatus
import com.telvaria.live.models.batch.OrderTaskType
import com.telvaria.live.models.batch.StopTask
import app.jobcard.JobCardEventSink
import jobviews.JobCardListener
import app.jobcard.JobCardView
import app.jobcard.JobInfoSection
import app.jobcard.OrderTaskView

class StopOrderCard(context: Context, attrs: AttributeSet?) : JobCardView(context, attrs, 0), JobCardListener {

    /**
     * Both are set by bind, and activeStop is the job's active stop at that moment, or null when
     * the job has none.
     */
    var batchJob: BatchJob? = null
    var activeStop: JobStop? = null
    /**
     * JvmField exposes this as a plain field to Java callers, and every sink call uses ?., so
     * without a sink, taps and hooks do nothing.
     */
    @JvmField
    var stopListener: JobCardEventSink? = null
    /**
     * Only read during bind, where it is passed to each new OrderTaskView, so setting it
     * afterwards does not reach task views that were already built.
     */
    private var detailsClickListener: ((BatchOrder, StopTask, JobStop) -> Unit)? = null

    private var orderViews: LinkedHashMap<Long, View> = LinkedHashMap()

    /** Each order's action handler by order id (the dashboard runs it after an ID scan). */
    val actionHandlers: MutableMap<String, app.jobcard.ActionCallback> = mutableMapOf()

    val logger: Logger by lazy { Logger(StopOrderCard::class.java.simpleName) }

    /**
     * Maps the stop status to a state code and then configures the button for it. For example,
     * ARRIVED with two of three tasks done gives 4 and with all done gives 3, and ARRIVED with no
     * tasks also gives 3, because all on an empty list is true.
     */
    private fun setupActionButton(stop: JobStop) {
        val state = when (stop.status) {
            OrderStopStatus.NEW -> 2
            OrderStopStatus.ARRIVED -> {
                if (stop.tasks.all { task -> task.isCompleted() }) 3 else 4
            }
            // COMPLETE and CANCELLED map to 1, which falls to the else branch, so only the
            // background changes and the visibility and click handler from an earlier bind stay as
            // they were.
            OrderStopStatus.COMPLETE -> 1
            OrderStopStatus.CANCELLED -> 1
        }

        when (state) {
            4 -> {
                // complete, disabled while tasks are still open
                actionButton.visibility = View.GONE
                actionButton.setBackgroundResource(R.drawable.job_action_button_disabled)
                actionButton.setText(R.string.job_stop_complete)
                actionButton.invalidate()
                // Replaces any earlier handler with a no-op, so a tap in this state reports
                // nothing to the sink.
                actionButton.setOnClickListener {
                    // nothing
                }
            }
            3 -> {
                // mark completed
                actionButton.visibility = View.GONE
                actionButton.setBackgroundResource(R.drawable.bg_job_general_button_enabled)
                actionButton.setText(R.string.job_stop_complete)
                actionButton.setOnClickListener {
                    stopListener?.onStopCompleted(stop)
                }
            }
            2 -> {
                // mark arrived
                actionButton.visibility = View.VISIBLE
                actionButton.setText(R.string.job_stop_im_here)
                actionButton.setBackgroundResource(R.drawable.job_action_button)
                actionButton.setOnClickListener {
                    stopListener?.onStopArrived(stop)
                }
            }
            else -> actionButton.setBackgroundResource(R.drawable.job_action_button)
        }
    }

    /**
     * Collapsing flushes the event sink and expanding resets it, and both calls are skipped when
     * no sink is set.
     */
    override fun collapse() {
        stopListener?.flush()
    }

    override fun expand() {
        stopListener?.reset()
    }

    /**
     * Opens support conversations through the shared AppProxy instance, using this view's context.
     */
    override fun refresh() {
        AppProxy.instance.support.openConversations(context)
    }

    fun setDetailsClickListener(listener: (BatchOrder, StopTask, JobStop) -> Unit) {
        detailsClickListener = listener
    }

    fun setStopListener(listener: JobCardEventSink) {
        stopListener = listener
    }

    /**
     * Rebuilds the card on every call; when the job has no active stop, the container is still
     * cleared, nothing is added and the action button keeps its earlier setup.
     */
    fun bind(job: BatchJob) {
        batchJob = job
        activeStop = batchJob?.activeStop

        // The previous stop's views are cleared first so that rebinding does not stack cards, and
        // the InLayout variant removes them without requesting a layout pass.
        jobDetailsContainer.removeAllViewsInLayout()
        orderViews.clear()
        val stop = batchJob?.activeStop?.let { activeStop ->
            // info card
            val infoCard = JobInfoSection(context).apply {
                // hide non-used views
                importantNotes.visibility = View.GONE
                basicNotes.visibility = View.GONE
                actionButtonContainer.visibility = View.GONE
                additionalViewContainer.visibility = View.GONE
                taskHelpText.visibility = View.GONE
                jobDetails.visibility = View.GONE
                taskTypeImage.visibility = View.VISIBLE
                callStoreButton.visibility = View.GONE
                resizeIcon.setImageResource(R.drawable.ic_chevron_down)
                minimized = true
            }
            // task type
            val taskType = job.getStopTasks().firstOrNull()?.type
            taskType?.let {
                infoCard.setTaskType(it)
            }
            if (job.getStopTasks().firstOrNull()?.type == OrderTaskType.DROPOFF) {
                // call the customer
                infoCard.setCallText(infoCard.context.resources.getString(R.string.job_stop_call_customer))
                // With no stop orders the phone button is neither enabled nor disabled here, and
                // the header keeps whatever text it already had.
                if (job.stopOrders.isNotEmpty()) {
                    val phoneNumber = job.stopOrders.first().customer.phoneNumber
                    if (!phoneNumber.isNullOrBlank()) {
                        infoCard.setCallClickListener(phoneNumber)
                        infoCard.setHeaderPhoneEnabled(true)
                    } else {
                        infoCard.setHeaderPhoneEnabled(false)
                    }
                }

                // use the consumer name
                job.stopOrders.firstOrNull()?.customer?.name?.let {
                    infoCard.setHeaderText(it)
                }
            } else {
                // call the store
                infoCard.setCallText(infoCard.context.resources.getString(R.string.job_stop_call_store))
                if (job.stopOrders.isNotEmpty()) {
                    // The prefix and the number are joined before the blank check, so the check
                    // applies to the combined string.
                    val phoneNumber = job.stopOrders.first().merchant.phonePrefix + job.stopOrders.first().merchant.phoneNumber
                    if (phoneNumber.isNullOrBlank().not()) {
                        infoCard.setCallClickListener(phoneNumber)
                        infoCard.setHeaderPhoneEnabled(true)
                    } else {
                        infoCard.setHeaderPhoneEnabled(false)
                    }
                }
                // use the store name
                job.stopOrders.firstOrNull()?.merchant?.brandName?.let {
                    infoCard.setHeaderText(it)
                }
            }

            // The order count is both the plural quantity and the format argument, so 3 orders
            // pick the form for 3 and insert 3. With no tasks or another task type, the header
            // text is empty.
            val orderCountString = when (job.getStopTasks().firstOrNull()?.type) {
                OrderTaskType.PICKUP -> infoCard.resources.getQuantityString(R.plurals.job_stop_pickup_orders, job.stopOrders.size, job.stopOrders.size)
                OrderTaskType.DROPOFF -> infoCard.resources.getQuantityString(R.plurals.job_stop_dropoff_orders, job.stopOrders.size, job.stopOrders.size)
                OrderTaskType.RETURN -> infoCard.resources.getQuantityString(R.plurals.job_stop_return_orders, job.stopOrders.size, job.stopOrders.size)
                else -> ""
            }
            stopInfoHeader.visibility = View.VISIBLE
            setStopInfoHeaderText(orderCountString)
            infoCard.setAddressText(job.activeStop?.address ?: "")

            // make sure the address text and the stop info buttons are visible
            infoCard.addressText.visibility = View.VISIBLE
            infoCard.stopInfoButtonContainer.visibility = View.VISIBLE
            if (jobDetailsContainer.indexOfChild(infoCard) == -1) {
                jobDetailsContainer.addView(infoCard)
            }

            // Each task's order must be among stopOrders, because first throws
            // NoSuchElementException when no order matches.
            job.getStopTasks().forEach { task ->
                // set up the tasks
                val order = job.stopOrders.first { it.id == task.orderId }
                val orderTaskView = OrderTaskView(context)

                orderTaskView.bindTask(order, activeStop, task, detailsClickListener)

                // add the view to the container if it doesn't exist
                if (jobDetailsContainer.indexOfChild(orderTaskView) == -1) {
                    jobDetailsContainer.addView(orderTaskView)
                }
            }

            // report the stop once all of its tasks are completed
            if (activeStop.tasks.all { task -> task.isCompleted() }) {
                stopListener?.logAction(activeStop.id)
            }
            activeStop
        }

        stop?.let {
            setupActionButton(it)
        }
    }
}
