package app.flow

import com.elvivan.flowkit.Result

/**
 * An object that maps a help delivery result value into a Submitted state.
 * Returns a Submitted state with a successful result holding the value.
 */
object ValueResultMapper : (HelpDeliveryResult) -> DriverFlowState.Submitted {
    /**
     * Every HelpDeliveryResult counts as success; this mapper never produces a Failure.
     */
    override fun invoke(it: HelpDeliveryResult): DriverFlowState.Submitted =
            DriverFlowState.Submitted(Result.Success(it))
}
