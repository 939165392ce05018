package flow

import states.DashboardInput

/** The status of the delivery in progress that the dashboard stores. */
enum class DeliveryStatus(override val value: String) : DashboardInput {
    DELIVERY_CANCELED("DELIVERY_CANCELED"),
}
