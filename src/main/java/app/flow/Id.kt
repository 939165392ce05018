package app.flow

/**
 * How the delivery help flow ended, as dashboard.HelpAction; HelpDeliveryResult(number) counts
 * from 1: back on the dashboard looking for the location (1), on to support (2), no active stop
 * left so the job is completed (3), or the job is loaded again because an active stop remains or
 * the delivery was already cancelled (4).
 */
enum class Id {
    LOCATE,
    CALL,
    REPORT,
    CANCEL,
}
