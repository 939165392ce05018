/*
 * Ignores the dialog result and always returns a Redeem action whose state wraps the Bypass
 * dashboard destination.
 */
package com.telvaria.live.dashboard

import app.dialogs.DialogResult
import flow.Action
import dashboard.DashboardDestination
import state.StateWrapper

object RedeemRewardHandler: (DialogResult)-> Action {

	override fun invoke(result: DialogResult): Action = Action.Redeem.WithState(StateWrapper(DashboardDestination.Bypass))
}
