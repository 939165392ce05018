package com.telvaria.live.models.job

import android.os.Parcelable
import json.NameAlias
import kotlinx.parcelize.Parcelize

/**
 * startAt may be null, but endAt is non-null, so an end time is always present.
 */
@Parcelize
data class ActualDeliveryInformation(
    @param:NameAlias(name = "start_at") val startAt: String?,
    @param:NameAlias(name = "end_at") val endAt: String,
): Parcelable
