/*
 * Ignores the dialog result and always returns a Claim action whose state wraps the Bypass
 * dashboard destination.
 */
package com.telvaria.live.dashboard

import app.dialogs.DialogResult
import flow.Action
import dashboard.DashboardDestination
import state.StateWrapper

object ClaimRewardHandler: (DialogResult)-> Action {

    override fun invoke(result: DialogResult): Action = Action.Claim.WithState(StateWrapper(DashboardDestination.Bypass))
}
