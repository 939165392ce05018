package app.flow

/**
 * Why a store can't hand an order to the driver now; the dashboard shows the dialog that fits.
 */
enum class StoreStatus {
    RestaurantTooFar,
    UnauthorizedDriver,
    UnverifiedDriver,
    ApplicationOutdated,
    OrderCanceled,
    DriversInBF,
    AssignedToYou,
}
