package orders

import com.telvaria.live.models.batch.BatchOrder
import com.telvaria.live.models.batch.OrderTaskStatus

/**
 * The code of the order's status: 1 delivered, 2 closed (failed delivery, the goods stay with the
 * driver), 3 returned to the store, 0 any other or no status.
 */
fun BatchOrder.statusCode(): Int = when (status) {
    OrderTaskStatus.DELIVERED.value -> 1
    OrderTaskStatus.CLOSE_ORDER.value -> 2
    OrderTaskStatus.RETURN_DELIVERED.value -> 3
    else -> 0
}
