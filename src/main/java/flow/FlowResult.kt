package flow

/**
 * What a help screen of a flow ended with: done, with the screen's value.
 */
sealed class FlowResult<out T> {
    sealed class Done<out T> : FlowResult<T>() {
        class Success(val value: Any?) : Done<Nothing>()
    }
}
