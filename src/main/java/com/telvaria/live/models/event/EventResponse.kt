/*
 * Maps an event payload read by Moshi onto one immutable Kotlin value, where each @Json name gives
 * the exact, case-sensitive key it is read from. Keys therefore mix lowercase ("eventid") and
 * capitalized ("JobFee", "Orders") forms. The two timestamps carry the USAUTCLocalDateTimeFormat
 * qualifier, so a Moshi adapter for that qualifier must be registered to turn them into
 * OffsetDateTime.
 */
package com.telvaria.live.models.event

import com.telvaria.live.api.manager.USAUTCLocalDateTimeFormat
import java.time.OffsetDateTime
import com.squareup.moshi.Json

/**
 * Every property is nullable with no default, so a missing key becomes null rather than failing
 * the read. Coordinates, distance and counts arrive as strings and callers must parse them. Only
 * durationValue is numeric.
 */
data class EventResponse(
  @Json(name = "eventid") val eventId: String?,

  @Json(name = "eventname") val eventName: String?,
  @USAUTCLocalDateTimeFormat
  @Json(name = "eventdatetime") val eventDatetime: OffsetDateTime?,

  @Json(name = "jobid") val jobId: String?,
  @Json(name = "driverid") val driverId: String?,
  @Json(name = "orderi") val orderId: String?,
  @Json(name = "exceptionalevent") val exceptionalEvent: String?,
  @Json(name = "parkingslot") val parkingSlot: String?,
  @USAUTCLocalDateTimeFormat
  @Json(name = "updatedon") val updatedOn: OffsetDateTime?,
  @Json(name = "latitude") val latitude: String?,
  @Json(name = "longitude") val longitude: String?,
  @Json(name = "distance") val distance: String?,
  @Json(name = "duration") val duration: String?,
  @Json(name = "ordercount") val orderCount: String?,
  @Json(name = "jobstatus") val jobStatus: String?,
  @Json(name = "orderstatus") val orderStatus: String?,
  @Json(name = "driverreplaced") val driverReplaced: String?,
  @Json(name = "maskednumbers") val maskedNumbers: Map<String, String>?,
  @Json(name = "Eta") val eta: String?,
  @Json(name = "JobFee") val jobFee: JobFee?,
  @Json(name = "CurrencySymbol") val currencySymbol: String?,
  @Json(name = "CustomerMaskNumbers") val customerMaskNumbers: String?,
  @Json(name = "durationValue") val durationValue: Int?,
  @Json(name = "CancelledBy") val cancelledBy: String?,
  @Json(name = "Orders") val orders: List<EventOrder>?,
) {
  /** What the event tells of its job: the fee the job earned, which a delivered event answers with. */
  val job: JobFee? get() = jobFee
}
