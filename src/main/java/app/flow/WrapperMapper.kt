/*
 * Casts the input to CopyActionState and rewraps a CopyActionValue's value as a ContextStep.
 */
package app.flow

public val WrapperMapper: (Any) -> Any = {
    when (val state = (it as FlowStep.CopyActionState)) {
        is FlowStep.CopyActionState.CopyActionValue -> FlowStep.ContextStep(state.value)
    }
}
