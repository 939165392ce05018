/*
 * Ignores the dialog result and always returns an Acknowledge action whose state wraps the Offline
 * dashboard destination.
 */
package com.telvaria.live.dashboard

import app.dialogs.DialogResult
import flow.Action
import dashboard.DashboardDestination
import state.StateWrapper

object AcknowledgeItemHandler: (DialogResult)-> Action {

	override fun invoke(result: DialogResult): Action = Action.Acknowledge.WithState(StateWrapper(DashboardDestination.Offline))
}
