/*
 * Accepts any ImeAction and does nothing with it.
 */
package ui.input

object ImeActionIgnorer : (ImeAction) -> Unit {
    override fun invoke(p: ImeAction) {}
}
