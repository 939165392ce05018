package app.account

import app.flow.MultifactorContext
import app.flow.NavState
import app.mfa.MfaViewResult
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.account.AccountFlowController
import kotlin.jvm.functions.Function1

internal class MfaResultMapper(
    private val controller: AccountFlowController, private val state: MultifactorContext
) : Function1<MfaViewResult, NavState> {
    /**
     * Submit builds a new context holding the entered code and passes no err.
     */
    override fun invoke(mfaViewResult: MfaViewResult) = when (mfaViewResult) {
        is MfaViewResult.Resend -> {
            // Resending records the code resent event and asks for a new code with the context
            // unchanged.
            controller.logger.recordEvent(CompletedStateFactory)
            NavState.RequestCodeState(state)
        }
        is MfaViewResult.Submit -> MultifactorContext(
            email = state.email, phone = state.phone,
            otp = mfaViewResult.otp
        ).let { NavState.VerifyCodeState(it) }
    }
}
