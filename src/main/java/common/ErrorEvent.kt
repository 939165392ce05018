package common

/** An error to show once, with the tag of the action that failed (e.g. "photo_change"). */
data class ErrorEvent<T>(val error: T, val tag: String)
