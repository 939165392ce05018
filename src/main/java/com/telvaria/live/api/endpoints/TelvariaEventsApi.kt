/*
 * Posts driver delivery events as JSON to the events service and turns error responses that carry
 * cancellation data into cancellation errors. sendEvent posts one event to the Event endpoint, and
 * sendMultipleEvents posts a batch to Event/beconevents. Both build their work inside
 * buildPromise, start a Firebase Performance trace before the request, and make the call inside
 * withInterceptor(invalidTokenInterceptor). On TelvariaApiError.Response, the error body's
 * "Result" is decoded again. Orders with a non-blank cancelledBy are checked first, then the
 * response-level cancelledBy, and otherwise the original error is rethrown. The remaining methods
 * are wrappers that call sendEvent with a fixed EventName.
 */
package com.telvaria.live.api.endpoints

import com.google.firebase.perf.FirebasePerformance
import com.elvivan.promisekt.Promise
import com.telvaria.live.api.client.invalidTokenInterceptor
import com.telvaria.live.api.client.withInterceptor
import com.telvaria.live.api.endpoints.interfaces.EventPayload
import com.telvaria.live.api.endpoints.interfaces.EventsApi
import com.telvaria.live.api.errors.DeliveryCanceledType
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.api.manager.TelvariaServiceApiVersion
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.api.utils.buildPromise
import com.telvaria.live.models.event.EventName
import com.telvaria.live.models.event.EventResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import httpcalls.call
import httpclient.ApiClient
import java.time.Instant
import jsonadapters.to
import jsonbody.jsonObjectBody

class TelvariaEventsApi(
    private val apiClient: ApiClient,
    private val moshi: Moshi,
    private val environment: TelvariaServiceEnvironment
) : EventsApi {
    /**
     * Fixed version segment, so every request URL has the form {baseEventsUrl}/{apiVersion}/Event,
     * with a further suffix for the batch call.
     */
    private val apiVersion = TelvariaServiceApiVersion.V1.value

    override fun sendEvent(
        event: EventName,
        payload: EventPayload
    ): Promise<EventResponse> = buildPromise {
        // The trace is only stopped once a successful response is parsed
        val trace = FirebasePerformance.getInstance().newTrace("Event: ${event.event}")
        trace.start()
        withInterceptor(invalidTokenInterceptor) {
            val body = jsonObjectBody {
                put("eventname", event.event)
                put("jobid", payload.jobId)
                put("driverid", payload.driverId)
                put("orderid", payload.orderId)
                // A missing eventDateTime falls back to the time the body is built, so two sends
                // of the same payload can carry different timestamps.
                put("eventdatetime", isoUtcDateFormat.format(payload.eventDateTime ?: Instant.now()))
                // With no location, both latitude and longitude are passed as null.
                put("latitude", payload.location?.latitude)
                put("longitude", payload.location?.longitude)
                put("exceptionalevent", payload.exceptional)
                put("stopId", payload.stopId)
                put("stepId", payload.taskId)
            }

            try {
                apiClient.call("${environment.baseEventsUrl}/$apiVersion/Event", body = body) { json ->
                    trace.stop()
                    // Only the "Result" member of the response is decoded into EventResponse.
                    json["Result"].to(moshi.adapter(EventResponse::class.java))
                }
            } catch (ex: TelvariaApiError.Response) {
                // The error body is decoded with the same "Result" shape as a success, so
                // cancellation details can be read from it.
                val response = ex.json["Result"].to(moshi.adapter(EventResponse::class.java))

                // A null orders list counts as empty, and null or blank cancelledBy values are
                // skipped. Example: orders with cancelledBy "x", "" and null yield only the first.
                val ordersCanceled = response.orders?.filter { !it.cancelledBy.isNullOrBlank() } ?: emptyList()
                if (ordersCanceled.isNotEmpty()) {
                    // Order-level cancellations take precedence over the response-level
                    // cancelledBy checked below.
                    throw TelvariaApiError.OrdersCanceledError(ordersCanceled)
                }

                // Any cancelledBy other than "partner_cancelled" becomes TELVARIA, even a blank
                // one. With no cancelledBy, the original response error is rethrown unchanged.
                response.cancelledBy?.let {
                    if (it == "partner_cancelled") {
                        throw TelvariaApiError.DeliveryCanceledError(DeliveryCanceledType.PARTNER)
                    } else {
                        throw TelvariaApiError.DeliveryCanceledError(DeliveryCanceledType.TELVARIA)
                    }
                } ?: throw ex
            }
        }
    }

    override fun sendMultipleEvents(events: List<EventPayload>): Promise<List<EventResponse>> = buildPromise {
        // The trace is only stopped once a successful response is parsed
        val trace = FirebasePerformance.getInstance()
            .newTrace("Multiple events: ${events.map { it.eventName?.event }.joinToString(",")}")
        trace.start()
        withInterceptor(invalidTokenInterceptor) {
            val body = jsonObjectBody {
                array("jobEvents") {
                    events.forEach { payload ->
                        obj {
                            // Here the name comes from each payload, whereas sendEvent uses its
                            // explicit event argument and never reads payload.eventName.
                            put("eventname", payload.eventName?.event)
                            put("driverid", payload.driverId)
                            put("jobid", payload.jobId)
                            put("orderid", payload.orderId)
                            // An event without eventDateTime is stamped with the time the body is built.
                            put("eventdatetime", isoUtcDateFormat.format(payload.eventDateTime ?: Instant.now()))
                            put("latitude", payload.location?.latitude)
                            put("longitude", payload.location?.longitude)
                            put("exceptionalevent", payload.exceptional)
                            put("stopId", payload.stopId)
                            put("stepId", payload.taskId)
                        }
                    }
                }
            }

            try {
                // A single request carries all payloads as one jobEvents array, in list order. An
                // empty list sends an empty array.
                apiClient.call("${environment.baseEventsUrl}/$apiVersion/Event/beconevents", body = body) { json ->
                    trace.stop()
                    // A parameterized List<EventResponse> type lets Moshi decode "Result" as an
                    // array.
                    json["Result"].to(
                        moshi.adapter<List<EventResponse>>(
                            Types.newParameterizedType(List::class.java, EventResponse::class.java)
                        )
                    )
                }
            } catch (ex: TelvariaApiError.Response) {
                val responses = ex.json["Result"].to(
                    moshi.adapter<List<EventResponse>>(
                        Types.newParameterizedType(List::class.java, EventResponse::class.java)
                    )
                )

                // Orders from all responses are pooled, so one OrdersCanceledError carries every
                // cancelled order across the whole batch.
                val ordersCanceled = responses.map { it.orders ?: emptyList() }.flatten().filter { !it.cancelledBy.isNullOrBlank() }
                if (ordersCanceled.isNotEmpty()) {
                    throw TelvariaApiError.OrdersCanceledError(ordersCanceled)
                }

                // Only the first response with a non-null cancelledBy decides the type, because
                // the throw ends the loop. Example: cancelledBy values ["x", "partner_cancelled"]
                // give TELVARIA.
                responses.filter { it.cancelledBy != null }.forEach {
                    if (it.cancelledBy == "partner_cancelled") {
                        throw TelvariaApiError.DeliveryCanceledError(DeliveryCanceledType.PARTNER)
                    } else {
                        throw TelvariaApiError.DeliveryCanceledError(DeliveryCanceledType.TELVARIA)
                    }
                }

                // Reached only when neither the orders nor any response carry cancellation data.
                throw ex
            }
        }
    }

    /**
     * Each wrapper fixes the EventName and passes the payload through unchanged, so the payload's
     * own eventName is not used.
     */
    override fun acceptDelivery(event: EventPayload): Promise<EventResponse> =
        sendEvent(event = EventName.ACCEPT, payload = event)

    override fun acceptFutureOrder(event: EventPayload): Promise<EventResponse> =
        sendEvent(event = EventName.ACCEPT_FUTURE_ORDER, payload = event)

    override fun declineFutureOrder(event: EventPayload): Promise<EventResponse> =
        sendEvent(event = EventName.REJECT_FUTURE_ORDER, payload = event)

    override fun acceptReservation(event: EventPayload): Promise<EventResponse> =
        sendEvent(event = EventName.ACCEPT_RESERVATION, payload = event)

    override fun declineDtmDelivery(event: EventPayload): Promise<EventResponse> =
        sendEvent(event = EventName.REJECT_DTM, payload = event)

    override fun declineMapDelivery(event: EventPayload): Promise<EventResponse> =
        sendEvent(event = EventName.REJECT_MAP, payload = event)

    override fun declineReservation(event: EventPayload): Promise<EventResponse> =
        sendEvent(event = EventName.REJECT_DTM, payload = event)

    override fun confirmFutureOrder(event: EventPayload): Promise<EventResponse> =
        sendEvent(event = EventName.RECONFIRM_FUTURE_ORDER, payload = event)

    override fun rejectConfirmFutureOrder(event: EventPayload): Promise<EventResponse> =
        sendEvent(event = EventName.REJECT_CONFIRMED_FUTURE_ORDER, payload = event)

    override fun cancelFutureOrder(event: EventPayload): Promise<EventResponse> =
        sendEvent(event = EventName.CANCEL_FUTURE_ORDER, payload = event)

    override fun deliveryProofUploaded(event: EventPayload): Promise<EventResponse> =
        sendEvent(event = EventName.PROOF, payload = event)
}
