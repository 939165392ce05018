package app.flow

public class StatusProvider(private val state: SignupContext) : () -> CheckoutFlowState.StepHolder {
    override fun invoke(): CheckoutFlowState.StepHolder {
        // LOGIN (1) gives StepError, FORGOT_PASSWORD (2) gives StepText; any other value throws.
        val missing = state.from
        return when (missing) {
            1 -> CheckoutFlowState.StepHolder.StepError()
            2 -> CheckoutFlowState.StepHolder.StepText()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
