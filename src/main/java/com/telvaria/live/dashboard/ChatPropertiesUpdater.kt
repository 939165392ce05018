/*
 * Pushes details of the current delivery job to the support chat, then finishes the copy-action
 * step by sending the dashboard to GoOnline.
 */
package com.telvaria.live.dashboard

import com.telvaria.live.api.endpoints.interfaces.DriverStatus
import com.telvaria.live.app.AppProxy
import account.DeliveryJobManager
import app.flow.FlowStep
import dashboard.DashboardDestination
import dashboard.DriverStateParcel

internal class ChatPropertiesUpdater(private val deliveryJobManager: DeliveryJobManager) :
    (Unit) -> FlowStep.CopyActionState {
  override fun invoke(ignored: Unit): FlowStep.CopyActionState {
    val jobData = deliveryJobManager.currentJob
    // These are the order ids of the active stop's tasks. With no current job or active stop the
    // list is empty, so no brand names pass the filter below.
    val taskidList: List<String> = jobData?.activeStop?.tasks?.map { it.orderId } ?: emptyList()

    // Update chat properties
    val chatManager = AppProxy.instance.support
    // With no current job, both the job id and the brand-name argument are null. Otherwise, two
    // matching orders from brands A and B give "A, B".
    chatManager.updateChatProperties(
        jobData?.id,
        DriverStatus.ONLINE,
        jobData?.orders
            ?.filter { taskidList.contains(it.id) }
            ?.map { it.merchant.brandName }
            ?.joinToString(", "),
    )
    return FlowStep.CopyActionState.Done(DriverStateParcel(DashboardDestination.GoOnline))
  }
}
