package app.flow

/**
 * Every start event becomes a RegistrationScreen, and none of the event's data is carried over.
 */
object RegistrationEventMapper : Function1<RegistrationState.RegistrationEvent, RegistrationState.RegistrationScreen> {
    override fun invoke(it: RegistrationState.RegistrationEvent): RegistrationState.RegistrationScreen {
        return when (it) {
            is RegistrationState.RegistrationEvent.Start -> RegistrationState.RegistrationScreen(Unit)
        }
    }
}
