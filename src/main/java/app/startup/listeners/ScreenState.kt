package app.startup.listeners

import com.elvivan.flowkit.android.FlowFragment

/**
 * A flow screen with a primary and a secondary control (FlowFragmentClickListener); it resolves
 * with the Action of the control that was tapped.
 */
abstract class ScreenState : FlowFragment<Any?, ScreenState.Action>() {

    sealed class Action {
        object Primary : Action()
        object Secondary : Action()
    }

    /** Where the flow goes after this screen. */
    enum class Direction { Forward, Back }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
