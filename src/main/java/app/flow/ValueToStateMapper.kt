/*
 * Wraps a decoded value in a ContextStep, and DecodeValue is the only case the when expression
 * handles.
 */
package app.flow

import app.flow.FlowStep.ContextStep
import app.flow.FlowStep.DecodeState
import app.flow.FlowStep.DecodeState.DecodeValue

object ValueToStateMapper : (DecodeState) -> ContextStep {
    override fun invoke(p1: DecodeState) = when(p1) {
        is DecodeValue -> ContextStep(p1.value)
    }
}
