package states

import android.location.Location
import android.os.Parcelable
import app.flow.StoreStatus
import kotlinx.parcelize.Parcelize

/** Where the driver is when going online or offline, or accepting a reserved offer. */
@Parcelize
data class OnlineContext(val location: Location) : Parcelable

/**
 * A delivery offer or future order that the driver accepts, declines or cancels. reason is the
 * decline or cancel reason sent with the event; fromMap and fromStartNow say where an accepted
 * offer was picked.
 */
@Parcelize
data class OfferContext(
    val driverId: String,
    val offerId: String?,
    val location: Location?,
    val reason: String? = null,
    val fromMap: Boolean = false,
    val fromStartNow: Boolean = false,
) : Parcelable

/** A confirmed future order that the driver confirms or rejects (with reason). */
@Parcelize
data class FutureOrderContext(
    val driverId: String,
    val jobId: String,
    val location: Location?,
    val reason: String? = null,
) : Parcelable

/** An additional offer on the current job. */
@Parcelize
data class AdditionalOfferContext(val offerId: String?, val location: Location?) : Parcelable

/** The store status that a dialog explains, for the order it concerns. */
@Parcelize
data class StoreDialogContext(val status: StoreStatus, val orderId: String?) : Parcelable

/** A pickup task that failed, with what the driver chose. */
@Parcelize
data class PickupFailedContext(
    val stopId: String,
    val taskId: String,
    val orderId: String,
    val option: PickupFailureOption,
) : Parcelable

/** A drop-off task whose customer was not there, with what the driver chose. */
@Parcelize
data class NotPresentContext(
    val stopId: String,
    val taskId: String,
    val orderId: String,
    val option: NotPresentOption,
) : Parcelable

/** A drop-off task whose recipient could not be verified, with what the driver chose. */
@Parcelize
data class IdVerificationContext(
    val stopId: String,
    val taskId: String,
    val orderId: String,
    val option: IdVerificationOption,
) : Parcelable

/** A return task that failed: its stop, task, order and option. */
typealias ReturnFailedContext = app.flow.ReturnTaskFailedContext

/** A drop-off task that the customer refused: its stop, task, order and how it goes on. */
typealias RefusedContext = app.flow.DeliveryTaskFailedCustomerRefusedContext

/** The week of earnings that the report shows: the earnings range the report loads. */
typealias EarningsReportContext = app.account.EarningsRange
