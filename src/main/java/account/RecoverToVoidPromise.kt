/*
 * Turns any failure into an already fulfilled Unit promise. It is stateless, so one shared
 * instance serves every caller.
 */
package account

import com.elvivan.promisekt.Promise

class RecoverToVoidPromise : (Throwable) -> Promise<Unit> {
    override fun invoke(it: Throwable) = Promise.value(Unit)

    companion object {
        val instance = RecoverToVoidPromise()
    }
}
