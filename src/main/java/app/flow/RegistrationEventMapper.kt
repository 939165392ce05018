package app.flow

/**
 * Every submit event becomes a RegistrationScreen, and none of the event's data is carried over.
 */
object RegistrationEventMapper : Function1<Registration.RegistrationEvent, Registration.RegistrationScreen> {
    override fun invoke(it: Registration.RegistrationEvent): Registration.RegistrationScreen {
        return when (it) {
            is Registration.RegistrationEvent.RegistrationSubmit -> Registration.RegistrationScreen(Unit)
        }
    }
}
