/*
 * Maps each context state onto a flow step, one branch per case, so this exhaustive when needs a
 * new branch whenever a context state is added. Most branches pass the state's value through
 * unchanged. The pairing does not follow the names: a LinkContextState becomes a NextStep, an
 * EnumContextState a HoldStep, and a SkipContextState a ViewStep.
 */
package app.flow

/**
 * As a function-typed object, the mapper can be passed anywhere a (FlowStep.ContextState) ->
 * FlowStep is expected, such as a map call.
 */
object ActionToEffectMapper2: (FlowStep.ContextState) -> FlowStep
{
    override fun invoke(
        state: FlowStep.ContextState
    ): FlowStep {
        // Several branches drop the payload. WaitContextState, NullContextState and
        // PauseContextState produce steps holding Unit, and TokenContextState always yields
        // FlagStep(false), whatever the incoming state carries.
        return when (state)
        {
            is FlowStep.ContextState.HandlerContextState -> FlowStep.HandlerStep(state.value)
            is FlowStep.ContextState.EmptyContextState ->
            {
                // This case always fails with a NullPointerException.
                FlowStep.ContextStep(null!!)
            }
            is FlowStep.ContextState.WaitContextState ->
            {
                FlowStep.UnitStep(Unit)
            }
            is FlowStep.ContextState.VerifyContextState -> FlowStep.SequenceStep(state.value)
            is FlowStep.ContextState.ItemContextState -> FlowStep.ItemStep(state.value)
            is FlowStep.ContextState.TaskContextState -> FlowStep.TaskStep(state.value)
            is FlowStep.ContextState.MenuContextState -> FlowStep.MenuStep(state.value)
            is FlowStep.ContextState.OptionContextState -> FlowStep.OptionStep(state.value)
            is FlowStep.ContextState.TokenContextState -> FlowStep.FlagStep(false)
            is FlowStep.ContextState.DetailContextState -> FlowStep.DetailStep(state.value)
            is FlowStep.ContextState.ReturnContextState -> FlowStep.ReturnStep(state.value)
            is FlowStep.ContextState.BackContextState -> FlowStep.BackStep(state.value)
            is FlowStep.ContextState.LinkContextState -> FlowStep.NextStep(state.value)
            is FlowStep.ContextState.HoldContextState -> FlowStep.IntentStep(state.value)
            is FlowStep.ContextState.EnumContextState -> FlowStep.HoldStep(state.value)
            is FlowStep.ContextState.ErrorContextState -> FlowStep.OverlayStep(state.value)
            is FlowStep.ContextState.ScopeContextState -> FlowStep.LinkStep(state.value)
            is FlowStep.ContextState.FormContextState -> FlowStep.FormStep(state.value)
            is FlowStep.ContextState.PrimaryFormContextState -> FlowStep.QuitStep(state.value)
            is FlowStep.ContextState.TimeoutContextState -> FlowStep.TimeoutStep(state.value)
            is FlowStep.ContextState.RetryContextState -> FlowStep.RetryStep(state.value)
            is FlowStep.ContextState.SkipContextState -> FlowStep.ViewStep(state.value)
            is FlowStep.ContextState.NotifyContextState -> FlowStep.NotifyStep(state.value)
            is FlowStep.ContextState.PermissionContextState -> FlowStep.PermissionStep(state.value)
            is FlowStep.ContextState.SearchContextState -> FlowStep.SearchStep(state.value)
            is FlowStep.ContextState.TokenPairContextState ->
            {
                // Unlike TokenContextState, TokenPairContextState keeps its value, which becomes
                // the payload of a TokenStep.
                FlowStep.TokenStep(state.value)
            }
            is FlowStep.ContextState.UploadContextState -> FlowStep.UploadStep(state.value)
            is FlowStep.ContextState.NullContextState -> FlowStep.PauseStep(Unit)
            is FlowStep.ContextState.QueryContextState -> FlowStep.QueryStep(state.value)
            is FlowStep.ContextState.PauseContextState -> FlowStep.RestartStep(Unit)
        }
    }
}
