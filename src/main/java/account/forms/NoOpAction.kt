/*
 * Zero-argument action whose invoke does nothing, for use as an empty callback.
 */
package account.forms

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
