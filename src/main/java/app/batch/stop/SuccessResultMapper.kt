package app.batch.stop

import flow.FlowResult

/**
 * Turns the help screen's completion into a done result; the result itself is not used.
 */
object SuccessResultMapper : (Any) -> FlowResult<*> {

    override fun invoke(value: Any): FlowResult<*> {
        return FlowResult.Done.Success(Unit)
    }
}
