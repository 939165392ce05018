/*
 * Reads a layout node's alignment lines through its layout delegate's alignment-lines owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

internal object AlignmentLinesGetter : (LayoutNode) -> Any? {
    override fun invoke(it: LayoutNode): Any? = it.layoutDelegate.alignmentLinesOwner.alignmentLines
}
