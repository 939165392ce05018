package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Whether the driver is online now: the current (first) value of this online-state flow. */
suspend fun Flow<Boolean>.isDriverOnline(): Boolean = first()
