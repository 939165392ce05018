package flow

import app.flow.TaskContext
import dashboard.StateWrapper

/**
 * What a dashboard dialog handler answers with: the action taken on the dialog and what the flow
 * goes on with, the dashboard state to show or the task.
 */
sealed class Action {
    sealed class Acknowledge : Action() {
        class WithState(val state: StateWrapper<*>) : Acknowledge()
    }

    sealed class Redeem : Action() {
        class WithState(val state: StateWrapper<*>) : Redeem()
    }

    sealed class Claim : Action() {
        class WithState(val state: StateWrapper<*>) : Claim()
    }

    sealed class ShowRewardItem : Action() {
        class WithTask(val task: TaskContext) : ShowRewardItem()
    }
}
