/*
 * Parcelable bundle of driver, job, event state and location; the decline reason defaults to null
 * and the map-selection and future-order flags default to false.
 */
package app.flow

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryContext(
    val state: AnalyticsEvent2,
    val driverId: String,
    val jobId: String?,
    val location: Location?,
    val declineReason: String? = null,
    val isSelectedFromMap: Boolean = false,
    val isStartFutureOrder: Boolean = false,
) : Parcelable
