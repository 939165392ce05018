package geometry

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** Reads the axes of an offset packed into a Long (x in the high 32 bits, y in the low). */
object Offsets {
    @JvmStatic
    fun unpackX(packed: Long): Float = unpackFloat1(packed)

    @JvmStatic
    fun unpackY(packed: Long): Float = unpackFloat2(packed)
}
