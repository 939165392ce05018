package app.flow

import android.os.Parcelable
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import kotlinx.parcelize.Parcelize

/**
 * The states of the earnings help flow: started, showing the help screen, done with it, failed,
 * and ended with a result. The nested groups are the outcomes that the mappers turn into the next
 * state; they are not states themselves.
 */
sealed class RegistrationState : Parcelable, FlowState {

    sealed class RegistrationEvent {
        class Start(context: Unit) : RegistrationEvent()
    }

    sealed class Unstarted {
        class Start(context: Unit) : Unstarted()
    }

    sealed class Errored {
        class Reported(val cause: Throwable) : Errored()
    }

    @Parcelize
    class Started(val context: Unit) : RegistrationState()

    @Parcelize
    class RegistrationScreen(val context: Unit) : RegistrationState()

    @Parcelize
    class Cancelled(val context: Unit) : RegistrationState()

    @Parcelize
    class Failed(val cause: Throwable) : RegistrationState()

    @Parcelize
    class Succeeded(val result: Result<Unit>) : RegistrationState()
}

