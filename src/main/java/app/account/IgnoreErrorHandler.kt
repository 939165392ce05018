/*
 * Error sink that swallows any throwable and does nothing with it.
 */
package app.account

object IgnoreErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = Unit
}
