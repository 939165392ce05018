package motion

import androidx.compose.ui.geometry.Offset

/**
 * A pointer position sampled at [time], in milliseconds.
 */
internal data class PointAtTime(val point: Offset, val time: Long)
