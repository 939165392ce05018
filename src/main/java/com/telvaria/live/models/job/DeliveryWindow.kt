package com.telvaria.live.models.job

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ph.NameAlias

/**
 * Start and end are required unparsed strings; only duration may be absent.
 */
@Parcelize
data class DeliveryWindow(
    @NameAlias(name = "start_at") val startAt: String,
    val duration: String?,
    @NameAlias(name = "end_at") val endAt: String
) : Parcelable
