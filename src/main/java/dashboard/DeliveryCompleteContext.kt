/*
 * Holds the input for DeliveryCompleteFragment; a null jobFee leaves its earnings fields blank.
 */
package dashboard

import com.telvaria.live.models.event.JobFee

data class DeliveryCompleteContext(
    val jobFee: JobFee?,
    val showDisposeOrders: Boolean
)
