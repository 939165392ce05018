package app.account

import app.flow.NavState

internal object DefaultStateProvider : () -> NavState {
    /**
     * Each call builds a new ScreenState, so no instance is shared between callers.
     */
    override fun invoke() = NavState.PromptState.PromptShown(ScreenState())
}
