package app.flow

import com.elvivan.flowkit.Result

/**
 * An object that maps a notice value into a Submitted state.
 * Returns a Submitted state with a successful result holding the value.
 */
object NoticeResultMapper : (DriverFlowState.Notice) -> DriverFlowState.Submitted {
    /**
     * NoticeValue is the only branch, so a new Notice subtype will not compile here until it is
     * mapped.
     */
    override fun invoke(it: DriverFlowState.Notice): DriverFlowState.Submitted =
            when (it) {
                is DriverFlowState.Notice.NoticeValue -> DriverFlowState.Submitted(
                        Result.Success(it.value)
                )
            }
}
