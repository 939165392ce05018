package com.telvaria.live.models.event

import com.telvaria.live.api.manager.USAUTCLocalDateTimeFormat
import java.time.OffsetDateTime
import json.NameAlias

data class EventResponse(
  @NameAlias(name = "eventid") val eventId: String?,

  @NameAlias(name = "eventname") val eventName: String?,
  @USAUTCLocalDateTimeFormat
  @NameAlias(name = "eventdatetime") val eventDatetime: OffsetDateTime?,

  @NameAlias(name = "jobid") val jobId: String?,
  @NameAlias(name = "driverid") val driverId: String?,
  @NameAlias(name = "orderi") val orderId: String?,
  @NameAlias(name = "exceptionalevent") val exceptionalEvent: String?,
  @NameAlias(name = "parkingslot") val parkingSlot: String?,
  @USAUTCLocalDateTimeFormat
  @NameAlias(name = "updatedon") val updatedOn: OffsetDateTime?,
  @NameAlias(name = "latitude") val latitude: String?,
  @NameAlias(name = "longitude") val longitude: String?,
  @NameAlias(name = "distance") val distance: String?,
  @NameAlias(name = "duration") val duration: String?,
  @NameAlias(name = "ordercount") val orderCount: String?,
  @NameAlias(name = "jobstatus") val jobStatus: String?,
  @NameAlias(name = "orderstatus") val orderStatus: String?,
  @NameAlias(name = "driverreplaced") val driverReplaced: String?,
  @NameAlias(name = "maskednumbers") val maskedNumbers: Map<String, String>?,
  @NameAlias(name = "Eta") val eta: String?,
  @NameAlias(name = "JobFee") val jobFee: JobFee?,
  @NameAlias(name = "CurrencySymbol") val currencySymbol: String?,
  @NameAlias(name = "CustomerMaskNumbers") val customerMaskNumbers: String?,
  @NameAlias(name = "durationValue") val durationValue: Int?,
  @NameAlias(name = "CancelledBy") val cancelledBy: String?,
  @NameAlias(name = "Orders") val orders: List<EventOrder>?,
) {
  /** What the event tells of its job: the fee the job earned, which a delivered event answers with. */
  val job: JobFee? get() = jobFee
}
