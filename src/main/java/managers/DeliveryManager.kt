package managers

/** The job manager of the running delivery, under the name the dashboard flow gives it. */
typealias DeliveryManager = account.DeliveryJobManager
