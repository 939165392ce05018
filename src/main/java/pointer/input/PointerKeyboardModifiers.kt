/*
 * Wraps a packed Int, stored without allocation wherever it is used as its own type.
 */
package pointer.input

@JvmInline
internal value class PointerKeyboardModifiers(val packedValue: Int)
