/*
 * A fixed set of analytics event constants, each carrying the string kept in eventName.
 */
package app.flow

enum class AnalyticsEvent2
/**
 * The constant name and eventName often differ, as with DECLINE_MAP and viewed_on_mobile, so code
 * reading eventName sees only the string, and renaming a constant leaves that string unchanged.
 */
constructor(val eventName: String) {
    VIEW_DASHBOARD("view_dashboard"),
    DECLINE_DTM("rejected_by_driver"),
    DECLINE_MAP("viewed_on_mobile"),
    DECLINE_FUTURE("rejected_future"),
    ACCEPT("accept"),
    DECLINE_RESERVATION("decline_reservation"),
    ACCEPT_RESERVATION("accept_reservation"),
    ACCEPT_ADDITIONAL_OFFER("order_offer_accepted"),
    DECLINE_ADDITIONAL_OFFER("order_offer_rejected"),
    AT_STOP("at_stop"),
    STOP_COMPLETE("stop_complete"),
    OUT_FOR_DELIVERY("out_for_delivery"),
    TASK_DELIVERED("task_delivered"),
    TASK_DROPOFF_SIGNATURE("task_dropoff_signature"),
    DELIVERED("delivered"),
    DELIVERY_CANCELED("delivery_canceled"),
    DRIVER_CANCELED("driver_canceled"),
    INDETERMINATE("no_job_in_queue")
}
