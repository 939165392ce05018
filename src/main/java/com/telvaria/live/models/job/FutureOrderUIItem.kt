/*
 * Turns a FutureOrder into ready-to-show text, all computed once in the constructor. ISO pickup
 * and deliver-by times are formatted as local date or time strings, then placed into string
 * resources taken from the given Context. The Context is only used during init and is not stored.
 * Every property is fixed after construction, so a changed order needs a new instance.
 */
package com.telvaria.live.models.job

import android.content.Context
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.utils.DateAndTimeUtils

class FutureOrderUIItem(
    context: Context,
    order: FutureOrder,
) {
    private val pickupDate: String
    private val pickupTime: String
    private val deliverByTime: String

    val pickupDateTimeText: String
    val title: String
    val pay: String

    val deliverByTimeText: String
    val driverToPickupTimeAndDistanceText: String
    val pickupToDropoffTimeAndDistanceText: String
    val pickupNotesText: String
    val orderDetailsText: String
    val deliveryNotesText: String

    /**
     * The same pickupTime value is parsed twice, once with a date formatter and once with an
     * hour-minute formatter.
     */
    init {
        pickupDate = DateAndTimeUtils.parseIsoTimeToLocalTimeFormatted(
            order.pickupTime,
            DateAndTimeUtils.monthDayYearFormatter
        )
        pickupTime = DateAndTimeUtils.parseIsoTimeToLocalTimeFormatted(
            order.pickupTime,
            DateAndTimeUtils.hourMinutesFormatter
        )
        deliverByTime = DateAndTimeUtils.parseIsoTimeToLocalTimeFormatted(
            order.deliverByTime,
            DateAndTimeUtils.hourMinutesFormatter
        )

        pickupDateTimeText =
            context.getString(R.string.delivery_offer_future_pickup_by, pickupDate, pickupTime)

        // Catering orders show the brand name inside a resource string, and other orders show the
        // bare brand name.
        title =
            if (order.isCateringOrder)
                context.getString(R.string.driver_status_catering_order, order.brandName)
            else
                order.brandName

        pay = order.guaranteeRate

        deliverByTimeText =
            context.getString(R.string.future_order_details_deliver_by_time, deliverByTime)
        // This becomes an empty string if either the time or the distance is null, so the resource
        // is never formatted with a missing value.
        driverToPickupTimeAndDistanceText =
            if (order.driverToPickupTime == null || order.driverToPickupDistance == null) ""
            else context.getString(
                R.string.future_order_details_driver_to_pickup_time_and_distance,
                order.driverToPickupTime,
                order.driverToPickupDistance
            )

        // These values are passed through without the null check used above.
        pickupToDropoffTimeAndDistanceText = context.getString(
            R.string.future_order_details_pickup_to_dropoff_time_and_distance,
            order.pickupToDropoffTime,
            order.pickupToDropoffDistance
        )

        // Each note goes on its own line, and an empty list gives an empty string.
        pickupNotesText = order.pickupNote.map { it.value }.joinToString("\n")
        // Each item becomes one formatted line of quantity and name, and the lines are joined with
        // newlines.
        orderDetailsText = order.items.map {
            context.getString(
                R.string.future_order_details_order_items,
                it.quantity,
                it.name
            )
        }.joinToString("\n")
        deliveryNotesText = order.customerInstruction.map { it.value }.joinToString("\n")
    }
}
