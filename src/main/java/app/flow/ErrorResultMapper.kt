package app.flow

import com.elvivan.flowkit.Result

/**
 * A reported error becomes a Succeeded state holding Result.Failure of its cause.
 */
object ErrorResultMapper : (RegistrationState.Errored) -> RegistrationState.Succeeded {
    override fun invoke(action: RegistrationState.Errored) = when (action) {
        is RegistrationState.Errored.Reported -> RegistrationState.Succeeded(Result.Failure(action.cause))
    }
}
