/*
 * Swallows any Throwable it receives, with no logging and no rethrow.
 */
package dashboard

internal object NoOpErrorHandlerThird: Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        return Unit
    }
}
