/*
 * Holds a delivery time window read from JSON, where start and end are required strings and
 * duration may be absent.
 */
package com.telvaria.live.models.job

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DeliveryWindow(
    @Json(name = "start_at") val startAt: String,
    val duration: String?,
    @Json(name = "end_at") val endAt: String
) : Parcelable
