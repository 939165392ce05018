package app.flow

import flow.FlowResult

/**
 * A help screen that is done always ends the help, and the result's contents are not used.
 */
object RegistrationStateMapper : Function1<FlowResult<*>, RegistrationState.Cancelled> {
    override fun invoke(it: FlowResult<*>): RegistrationState.Cancelled {
        return when (it) {
            is FlowResult.Done.Success -> RegistrationState.Cancelled(Unit)
        }
    }
}
