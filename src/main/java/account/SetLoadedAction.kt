/*
 * Marks the owning ConfigurationManager ready when invoked, ignoring the loaded items.
 */
package account

class SetLoadedAction(val owner: ConfigurationManager) : (Iterable<*>) -> Unit {
    override fun invoke(it: Iterable<*>) {
        owner._ready = true
    }
}
