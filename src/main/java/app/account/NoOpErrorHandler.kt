/*
 * Error callback that ignores the throwable and returns Unit.
 */
package app.account

import kotlin.jvm.functions.Function1

internal object NoOpErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = Unit
}
