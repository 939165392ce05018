package screens

/** The dashboard screen, under the name the dashboard flow gives it. */
typealias DashboardFragment = dashboard.DashboardFragment

/** The job-complete screen (earnings of the finished job and its rating). */
typealias JobCompleteFragment = dashboard.DeliveryCompleteFragment
