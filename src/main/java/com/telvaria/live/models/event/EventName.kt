/*
 * Lists the driver event names together with the strings that represent them. toTaskStatus turns
 * an event into the order task status it implies, and only nine events change a task's status.
 */
package com.telvaria.live.models.event

import com.telvaria.live.models.batch.OrderTaskStatus

/**
 * Each constant keeps its string in event, and constant names often differ from these strings:
 * ACCEPT is "confirmed" and FAILED_DELIVERY is "close_order".
 */
enum class EventName(val event: String) {
    REJECT_DTM("rejected_by_driver"),
    REJECT_MAP("viewed_on_mobile"),
    REJECT_FUTURE_ORDER("scheduled_delivery_rejected"),
    REJECT_CONFIRMED_FUTURE_ORDER("rejected_reconfirm_scheduled_delivery"),
    CANCEL_FUTURE_ORDER("cancelled_scheduled_delivery"),
    ACCEPT("confirmed"),
    ACCEPT_FUTURE_ORDER("scheduled_delivery_accepted"),
    RECONFIRM_FUTURE_ORDER("accepted_reconfirm_scheduled_delivery"),
    ACCEPT_RESERVATION("queued"),
    ADDITIONAL_OFFER_ACCEPT("order_offer_accepted"),
    ADDITIONAL_OFFER_REJECT("order_offer_rejected"),
    OUT_FOR_DELIVERY("out_for_delivery"),
    DELIVERED("delivered"),
    ORDER_COMPLETE("order_complete"),
    PROOF("delivery_proof_uploaded"),
    ARRIVED_AT_STOP("arrived_at_stop"),
    STOP_COMPLETE("stop_complete"),
    DRIVER_CANCELLED("driver_cancelled_pickup"),
    DRIVER_REMOVED_ORDER("driver_removed_order"),
    PICKUP_NOT_READY("pickup_not_ready"),
    FAILED_DELIVERY("close_order"),
    CUSTOMER_REFUSED("customer_refused"),
    BEGIN_RETURN("return_started"),
    AT_RETURN("return_at_store"),
    RETURN_DELIVERED("return_delivered"),
    CLOSE_ORDER("close_order");

    /**
     * Events with no branch fall through to else and return currentTaskStatus unchanged. For
     * example, ACCEPT on a DELIVERED task gives DELIVERED, while OUT_FOR_DELIVERY gives
     * OUT_FOR_DELIVERY whatever the current status.
     */
    fun toTaskStatus(currentTaskStatus: OrderTaskStatus): OrderTaskStatus {
        return when (this) {
            OUT_FOR_DELIVERY -> OrderTaskStatus.OUT_FOR_DELIVERY

            DELIVERED -> OrderTaskStatus.DELIVERED

            PICKUP_NOT_READY -> OrderTaskStatus.PICKUP_NOT_READY

            CLOSE_ORDER -> OrderTaskStatus.CLOSE_ORDER

            // Some status names differ from the event names: BEGIN_RETURN becomes RETURN_STARTED,
            // AT_RETURN becomes RETURN_ARRIVED_AT_STORE, and DRIVER_CANCELLED becomes
            // DRIVER_CANCELLED_PICKUP.
            BEGIN_RETURN -> OrderTaskStatus.RETURN_STARTED

            RETURN_DELIVERED -> OrderTaskStatus.RETURN_DELIVERED

            DRIVER_REMOVED_ORDER -> OrderTaskStatus.DRIVER_REMOVED_ORDER

            AT_RETURN -> OrderTaskStatus.RETURN_ARRIVED_AT_STORE

            DRIVER_CANCELLED -> OrderTaskStatus.DRIVER_CANCELLED_PICKUP

            else -> currentTaskStatus
        }
    }
}
