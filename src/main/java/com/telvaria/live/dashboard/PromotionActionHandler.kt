/*
 * Turns an update prompt choice into a pending dashboard action: DISMISS resolves at once to an
 * Acknowledge action for the Offline state, and every other value defers to the controller's
 * acceptTermsThenGoOnline.
 */
package com.telvaria.live.dashboard

import com.elvivan.promisekt.Promise

import flow.Action
import app.flow.DriverStatusContext
import app.flow.Retry
import dashboard.DashboardDestination as DashboardState
import state.StateWrapper
import dashboard.UpdatePromptAction

class PromotionActionHandler(private val controller: DashboardFlowController,
                             private val promoService: Action,
                             private val actionSubject: Retry<DriverStatusContext>): (UpdatePromptAction) -> Promise<Action> {
	override fun invoke(action: UpdatePromptAction): Promise<Action> = when(action){
		UpdatePromptAction.DISMISS -> Promise.value(Action.Acknowledge.WithState(StateWrapper(DashboardState.Offline)))
		else -> controller.acceptTermsThenGoOnline(promoService, actionSubject.value)
	}
}
