package app.flow

/**
 * A submitted registration always completes, and the state's contents are not used.
 */
object RegistrationStateMapper : Function1<Registration.RegistrationState, Registration.RegistrationComplete> {
    override fun invoke(it: Registration.RegistrationState): Registration.RegistrationComplete {
        return when (it) {
            is Registration.RegistrationState.RegistrationSubmitted -> Registration.RegistrationComplete(Unit)
        }
    }
}
