package app.flow

import com.elvivan.flowkit.Result

/**
 * An object that maps a failure error value into a Submitted state.
 * Returns a Submitted state with a failure result delivering the value.
 */
object CancelResultMapper : (DriverFlowState.Failure) -> DriverFlowState.Submitted {
    /**
     * The failure value goes into Submitted as Result.Failure, so a failure still submits instead
     * of throwing.
     */
    override fun invoke(it: DriverFlowState.Failure): DriverFlowState.Submitted =
            when (it) {
                is DriverFlowState.Failure.FailureValue -> DriverFlowState.Submitted(
                        Result.Failure(it.value)
                )
            }
}
