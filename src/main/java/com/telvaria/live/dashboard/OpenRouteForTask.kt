/*
 * Ignores the event response and opens the route for the task context supplied at construction.
 */
package com.telvaria.live.dashboard

import com.telvaria.live.models.event.EventResponse
import app.flow.FlowStep
import app.flow.TaskContext

private class OpenRouteForTask(private val taskContext: TaskContext) :
    (EventResponse) -> FlowStep.OpenRouteState {
  override fun invoke(response: EventResponse): FlowStep.OpenRouteState {
    return FlowStep.OpenRouteState.Task(taskContext)
  }
}
