/*
 * Declares the calls that report driver job events. Each takes an EventPayload and resolves to an
 * EventResponse. The named methods cover order, delivery and reservation actions, while sendEvent
 * and sendMultipleEvents are the general forms.
 */
package com.telvaria.live.api.endpoints.interfaces

import com.elvivan.promisekt.Promise
import com.telvaria.live.models.event.EventName
import com.telvaria.live.models.event.EventResponse

interface EventsApi {

    fun acceptDelivery(deliveryEventPayload: EventPayload): Promise<EventResponse>

    fun acceptFutureOrder(acceptOrderEventPayload: EventPayload): Promise<EventResponse>

    fun acceptReservation(reservationEventPayload: EventPayload): Promise<EventResponse>

    fun cancelFutureOrder(cancelOrderEventPayload: EventPayload): Promise<EventResponse>

    fun confirmFutureOrder(confirmOrderEventPayload: EventPayload): Promise<EventResponse>

    fun declineDtmDelivery(dtmDeclineEventPayload: EventPayload): Promise<EventResponse>

    fun declineFutureOrder(declineEventPayload: EventPayload): Promise<EventResponse>

    fun declineMapDelivery(mapDeclineEventPayload: EventPayload): Promise<EventResponse>

    fun declineReservation(declineReservationPayload: EventPayload): Promise<EventResponse>

    fun deliveryProofUploaded(proofEventPayload: EventPayload): Promise<EventResponse>

    fun rejectConfirmFutureOrder(rejectPayload: EventPayload): Promise<EventResponse>

    /**
     * eventName is passed separately even though EventPayload has its own optional eventName
     * field.
     */
    fun sendEvent(eventName: EventName, eventPayload: EventPayload): Promise<EventResponse>

    /**
     * Sends a batch through one call and resolves to a list of responses under a single promise.
     */
    fun sendMultipleEvents(eventsToSend: List<EventPayload>): Promise<List<EventResponse>>
}
