/*
 * Carries an actual delivery window read from JSON: start_at may be null, but end_at is a required
 * non-null String.
 */
package com.telvaria.live.models.job

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActualDeliveryInformation(
    @param:Json(name = "start_at") val startAt: String?,
    @param:Json(name = "end_at") val endAt: String,
): Parcelable
