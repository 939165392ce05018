/*
 * Modifier element that supplies its PointerInputNode through getPointerInputFilter.
 */
package pointer.input

import androidx.compose.ui.Modifier

internal interface PointerInputOwner : Modifier.Element {
    fun getPointerInputFilter(): pointer.input.PointerInputNode
}
