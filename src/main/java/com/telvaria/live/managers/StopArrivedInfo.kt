package com.telvaria.live.managers

import androidx.annotation.Keep
import java.util.Date
import ph.q_2

/**
 * Stop that has been arrived to
 *
 * @property stopId id of the stop arrived to
 * @property arrivedAt time when the stop was arrived at
 */
@Keep
data class StopArrivedInfo(
	@q_2(name = "stopId") val stopId: String,
	@q_2(name = "arrivedAt") val arrivedAt: Date
)
