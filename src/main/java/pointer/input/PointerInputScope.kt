package pointer.input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerEventScope
import androidx.compose.ui.unit.Density

/**
 * Extends Density, so pointer handlers also get its members.
 */
interface PointerInputScope : Density {

    /**
     * Runs [block] in a [PointerEventScope] and suspends until it returns.
     */
    suspend fun <R> runPointerInputBlock(
        block: suspend PointerEventScope.() -> R
    ): R
    fun getUptime(): Long
}
