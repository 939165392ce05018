/*
 * Error callback that takes any throwable and returns Unit.
 */
package app.account

import kotlin.jvm.functions.Function1

internal object IgnoreErrorHandler2 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = Unit
}
