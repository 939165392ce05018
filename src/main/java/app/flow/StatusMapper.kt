package app.flow

public class StatusMapper(private val state: SignupContext) :
    () -> CheckoutFlowState.StepHolder {
    override fun invoke(): CheckoutFlowState.StepHolder {
        // Ordinal 0 gives StepError, 1 gives StepText; any later constant of from throws.
        val missing = state.from
        return when (missing) {
            0 -> CheckoutFlowState.StepHolder.StepError()
            1 -> CheckoutFlowState.StepHolder.StepText()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
