package app.batch.stop

import flow.FlowResult

/**
 * Turns a completed Unit into a successful Done result.
 */
object SuccessResultMapper : (Unit) -> FlowResult<Nothing> {

    override fun invoke(value: Unit): FlowResult<Nothing> {
        return FlowResult.Done.Success(value)
    }
}
