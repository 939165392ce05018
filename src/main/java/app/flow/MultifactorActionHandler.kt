package app.flow

import mfa.MfaViewResult
import app.flow.CheckoutFlowState.AddressHolder
import app.flow.CheckoutFlowState.AddressHolder.AddressAlt
import app.flow.CheckoutFlowState.AddressHolder.AddressValue

class MultifactorActionHandler(private val draft: MultifactorContext) : (MfaViewResult) -> AddressHolder {
    /**
     * An OTP copies the draft with the fifth argument set true; dismissal returns the draft
     * unchanged.
     */
    override fun invoke(action: MfaViewResult) = when(action) {
        is MfaViewResult.OtpSubmitted -> AddressValue(MultifactorContext(draft.driverId, draft.email, draft.password, draft.phone, true, action.otp))
        is MfaViewResult.Dismissed -> AddressAlt(draft)
    }
}
