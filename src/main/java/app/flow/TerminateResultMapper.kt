package app.flow

import com.elvivan.flowkit.Result

/**
 * Turns plain completion into a successful RegistrationState.Succeeded carrying Unit.
 */
object TerminateResultMapper : (Unit) -> RegistrationState.Succeeded {
    override fun invoke(arg: Unit): RegistrationState.Succeeded {
        return arg.let { RegistrationState.Succeeded(Result.Success(it)) }
    }
}
