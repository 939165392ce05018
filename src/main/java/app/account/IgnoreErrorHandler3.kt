/*
 * Error callback that drops any throwable and does nothing.
 */
package app.account

object IgnoreErrorHandler3 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
