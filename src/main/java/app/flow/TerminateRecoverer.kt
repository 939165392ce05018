package app.flow

import com.elvivan.flowkit.Result
import com.elvivan.promisekt.Promise

/**
 * The error becomes a Failure RegistrationState.Succeeded in a fulfilled Promise rather than a rejected one.
 */
object TerminateRecoverer : (Throwable) -> Promise<RegistrationState.Succeeded> {
    override fun invoke(arg: Throwable): Promise<RegistrationState.Succeeded> {
        return arg.let { RegistrationState.Succeeded(Result.Failure(it)) }.let { Promise.value(it) }
    }

}
