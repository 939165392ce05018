package app.dialogs

/** What kept the navigator from routing: the driver's location, or the stop's address. */
enum class NavErrorType {
    LOCATION,
    ADDRESS,
}
