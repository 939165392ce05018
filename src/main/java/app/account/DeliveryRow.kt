/*
 * A row in the delivery list is either a day's header, with kind 0, or a single delivery item,
 * with kind 1.
 */
package app.account

import app.flow.Delivery
import app.flow.DeliveryInfo2

internal sealed class DeliveryRow(val kind: Int) {
    data class Header(val delivery: Delivery) : DeliveryRow(0)
    data class Item(val deliveryInfo: DeliveryInfo2) : DeliveryRow(1)
}
