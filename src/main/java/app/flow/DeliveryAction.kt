package app.flow

import states.DashboardInput

/** What the driver did with the delivery in progress, as the dashboard stores it. */
enum class DeliveryAction(override val value: String) : DashboardInput {
    ACCEPT("ACCEPT"),
}
