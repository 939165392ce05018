package app.account

import app.dialogs.DialogResult
import app.flow.AsyncLoader
import app.flow.NavState
import kotlin.jvm.functions.Function1

/**
 * Ignores the dialog result and always shows the overlay for the stored loader.
 */
internal class StateMapper2(private val state: AsyncLoader) : Function1<DialogResult, NavState.OverlayState> {
    override fun invoke(it: DialogResult) = NavState.OverlayState.OverlayShown(state)
}
