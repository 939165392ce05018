package app.flow

import app.webview.FlowResult

/**
 * Maps any flow result into an ExpiredState.
 */
object DismissAction: (FlowResult) -> FlowStateModel.ExpiryState.ExpiredState {
    /**
     * The result is ignored; every outcome, success included, expires the flow.
     */
    override fun invoke(result: FlowResult): FlowStateModel.ExpiryState.ExpiredState =
        FlowStateModel.ExpiryState.ExpiredState(Unit)
}
