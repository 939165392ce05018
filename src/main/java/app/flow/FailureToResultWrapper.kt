package app.flow

import app.effect.ResultEffect
import com.elvivan.flowkit.Result
import com.elvivan.promisekt.Promise

/**
 * The error becomes a Failure ResultEffect in a fulfilled Promise rather than a rejected one.
 */
object FailureToResultWrapper : (Throwable) -> Promise<*> {
    override fun invoke(arg: Throwable): Promise<*> {
        return arg.let { ResultEffect(Result.Failure(it)) }.let { Promise.value(it) }
    }

}
