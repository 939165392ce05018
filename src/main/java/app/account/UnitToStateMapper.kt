package app.account

import app.flow.NavState

internal object UnitToStateMapper : (Unit) -> NavState {
    /**
     * Input is ignored, and each call returns PromptShown with a new ScreenState.
     */
    override fun invoke(input: Unit) = NavState.PromptState.PromptShown(ScreenState())
}
