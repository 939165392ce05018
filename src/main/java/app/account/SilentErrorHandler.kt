/*
 * Drops any throwable passed in, with no logging or rethrow.
 */
package app.account

object SilentErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
