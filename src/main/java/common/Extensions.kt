package common

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

/** compose-ui's pointer change extensions, under the names the pointer hit processor calls. */
object Extensions {
    /** True when the pointer went down with this change, consumed or not. */
    @JvmStatic
    fun changedToDownIgnoreConsumed(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()

    /** How far the pointer moved with this change; a consumed change moved 0 unless [ignoreConsumed]. */
    @JvmStatic
    fun positionChangeInternal(change: PointerInputChange, ignoreConsumed: Boolean) =
        if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()
}
