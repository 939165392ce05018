package app.flow

import com.elvivan.flowkit.Result

/**
 * An object that maps the result value into a result state.
 * Returns a state that wraps the result value.
 */
object BooleanResultMapper : (Boolean) -> NavState.ResultState {
    /**
     * Both true and false count as success; neither becomes a Failure.
     */
    override fun invoke(result: Boolean): NavState.ResultState = NavState.ResultState(Result.Success(result))
} // object BooleanResultMapper
