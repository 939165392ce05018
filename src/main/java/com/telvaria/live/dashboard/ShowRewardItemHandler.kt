/*
 * Ignores the dialog result and returns a ShowRewardItem action carrying the task context given at
 * construction.
 */
package com.telvaria.live.dashboard

import app.dialogs.DialogResult
import flow.Action
import app.flow.TaskContext

class ShowRewardItemHandler(private val item: TaskContext): (DialogResult)-> Action {

	override fun invoke(result: DialogResult): Action = Action.ShowRewardItem.WithTask(item)
}
