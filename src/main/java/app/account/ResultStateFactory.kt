package app.account

import app.dialogs.DialogResult
import app.flow.NavState
import kotlin.jvm.internal.Lambda

object ResultStateFactory : Lambda<NavState>(1),
    (DialogResult) -> NavState {

    /**
     * The dialog result is ignored; every outcome leads back to the account screen, reloaded.
     */
    override fun invoke(it: DialogResult): NavState {
        return NavState.ProfileReloadState
    }
}
