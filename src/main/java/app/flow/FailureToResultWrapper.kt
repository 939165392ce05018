package app.flow

import com.elvivan.flowkit.Result
import com.elvivan.promisekt.Promise

/**
 * The error becomes a Failure Registration.Succeeded in a fulfilled Promise rather than a rejected one.
 */
object FailureToResultWrapper : (Throwable) -> Promise<*> {
    override fun invoke(arg: Throwable): Promise<*> {
        return arg.let { Registration.Succeeded(Result.Failure(it)) }.let { Promise.value(it) }
    }

}
