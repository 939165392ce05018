package pointer.input

import modifier.Modifier

/**
 * A modifier element that supplies the node receiving pointer input.
 */
interface PointerInputOwner : Modifier.Element {
    fun getPointerInputFilter(): pointer.input.PointerInputNode
}
