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
sealed class Registration : Parcelable, FlowState {

    sealed class RegistrationEvent {
        class RegistrationSubmit(context: Unit) : RegistrationEvent()
    }

    sealed class RegistrationState {
        class RegistrationSubmitted(context: Unit) : RegistrationState()
    }

    sealed class Unstarted {
        class Start(context: Unit) : Unstarted()
    }

    sealed class Errored {
        class Reported(val cause: Throwable) : Errored()
    }

    @Parcelize
    class Started(val context: Unit) : Registration()

    @Parcelize
    class RegistrationScreen(val context: Unit) : Registration()

    @Parcelize
    class RegistrationComplete(val context: Unit) : Registration()

    @Parcelize
    class Failed(val cause: Throwable) : Registration()

    @Parcelize
    class Succeeded(val result: Result<Unit>) : Registration()
}

/**
 * The earnings help flow's states under the name its controller uses.
 */
typealias RegistrationState = Registration
