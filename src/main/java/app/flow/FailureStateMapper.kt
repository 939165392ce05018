package app.flow

import com.elvivan.flowkit.Result

/**
 * A failure action becomes a ResultEffect holding Result.Failure of its error.
 */
object FailureStateMapper : (ResultAction) -> ResultEffect {
    override fun invoke(action: ResultAction) = when (action) {
        is ResultAction.FailureAction -> ResultEffect(Result.Failure(action.error))
    }
}
