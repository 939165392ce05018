package flow

import dashboard.DashboardResult

/**
 * Where the dashboard goes after a delivery step that ended in a dashboard result: the drawer,
 * the driver's status, a location update, a reload of the dashboard, or a reset.
 */
sealed class Delivery {
    sealed class Drawer : Delivery() {
        class FromDashboard(val result: DashboardResult) : Drawer()
    }

    sealed class DriverStatus : Delivery() {
        class FromDashboard(val result: DashboardResult) : DriverStatus()
    }

    sealed class LocationUpdate : Delivery() {
        class FromDashboard(val result: DashboardResult) : LocationUpdate()
    }

    sealed class Reload : Delivery() {
        class FromDashboard(val result: DashboardResult) : Reload()
    }

    sealed class Reset : Delivery() {
        class FromDashboard(val result: DashboardResult) : Reset()
    }
}
