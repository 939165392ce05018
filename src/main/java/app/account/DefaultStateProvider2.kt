package app.account

import app.flow.NavState

/**
 * Each call builds a new PromptShown state around a fresh default ScreenState.
 */
internal object DefaultStateProvider2 : () -> NavState.PromptState {
    override fun invoke(): NavState.PromptState {
        return NavState.PromptState.PromptShown(ScreenState())
    }
}
