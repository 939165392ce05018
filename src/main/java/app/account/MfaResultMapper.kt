package app.account

import app.flow.MultifactorContext
import app.flow.NavState
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.account.AccountFlowController
import kotlin.jvm.functions.Function1

internal class MfaResultMapper(
    private val controller: AccountFlowController, private val state: MultifactorContext
) : Function1<MfaViewResult, NavState.UploadState> {
    /**
     * Submitted builds a new context holding the entered code and passes no err.
     */
    override fun invoke(mfaViewResult: MfaViewResult) = when (mfaViewResult) {
        is MfaViewResult.Cancelled -> {
            // Cancelling records the code resent event and returns to selection with the context
            // unchanged.
            controller.logger.recordEvent(CompletedStateFactory)
            NavState.UploadState.UploadSelection(state)
        }
        is MfaViewResult.Submitted -> MultifactorContext(
            email = state.email, phone = state.phone,
            otp = mfaViewResult.code
        ).let { NavState.UploadState.UploadItem(it) }
    }
}
