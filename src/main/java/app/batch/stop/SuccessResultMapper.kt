package app.batch.stop

import app.flow.Registration

/**
 * Turns the help screen's completion into a submitted registration; the result itself is not used.
 */
object SuccessResultMapper : (Any) -> Registration.RegistrationState {

    override fun invoke(value: Any): Registration.RegistrationState {
        return Registration.RegistrationState.RegistrationSubmitted(Unit)
    }
}
