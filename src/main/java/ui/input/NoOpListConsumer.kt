/*
 * Accepts any list and does nothing with it.
 */
package ui.input

object NoOpListConsumer : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {}
}
