package com.telvaria.live.managers

import androidx.annotation.Keep
import java.util.Date
import com.squareup.moshi.Json

/**
 * Stop that has been arrived to
 *
 * @property stopId id of the stop arrived to
 * @property arrivedAt time when the stop was arrived at
 */
@Keep
data class StopArrivedInfo(
	@Json(name = "stopId") val stopId: String,
	@Json(name = "arrivedAt") val arrivedAt: Date
)
