package app.flow

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An order cancellation that the server reported: where the driver was, why the order went, the
 * id of the server event and the order.
 */
@Parcelize
class QueryState(
    val location: Location?,
    val problem: CancelReason,
    val uuid: Long,
    val context: String,
) : Parcelable {
    val cancelReason: CancelReason get() = problem
    val serverEventId: Long get() = uuid
}
