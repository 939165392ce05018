package app.flow

import app.webview.FlowDismissResult

/**
 * Ignores the dismiss result and wraps a ResetPasswordContext, built from the stored source's
 * email and otp with null last, in an OfferValue.
 */
class SourceMapper(
    val source: ResetPasswordHelpContext
) : (FlowDismissResult) -> CheckoutFlowState.OfferHolder {

    override operator fun invoke(
        result: FlowDismissResult
    ) = CheckoutFlowState.OfferHolder.OfferValue(
        ResetPasswordContext(
            source.email,
            source.otp,
            null
        )
    )
}
