package app.flow

import com.elvivan.flowkit.Result

/**
 * A reported error becomes a Succeeded state holding Result.Failure of its cause.
 */
object FailureStateMapper : (Registration.Errored) -> Registration.Succeeded {
    override fun invoke(action: Registration.Errored) = when (action) {
        is Registration.Errored.Reported -> Registration.Succeeded(Result.Failure(action.cause))
    }
}
