/*
 * Records one change to a job's other fees, read from JSON with capitalised keys and parcelable so
 * it can move between Android components.
 */
package com.telvaria.live.models.job

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DriverFeeAudit(
    @Json(name = "JobId") val jobId: Int?,
    @Json(name = "OldOtherFees") val oldOtherFees: String?,
    @Json(name = "NewOtherFees") val newOtherFees: String?,
    @Json(name = "ChangedBy") val changedBy: String?,
    @Json(name = "Date") val date: String?
) : Parcelable
