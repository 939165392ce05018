/*
 * A one-argument predicate that returns true for any input and never inspects it.
 */
package dashboard

import kotlin.jvm.internal.Lambda

internal object AlwaysTrueLambda : Lambda<Boolean>(1), (Any) -> Boolean {
    override fun invoke(it: Any): Boolean = true
}
