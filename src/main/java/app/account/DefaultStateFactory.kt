package app.account

import app.flow.NavState
import kotlin.jvm.internal.Lambda

object DefaultStateFactory : Lambda<NavState>(0), () -> NavState {

    /**
     * Each call leads back to the account screen with its profile reloaded.
     */
    override fun invoke(): NavState {
        return NavState.ProfileReloadState
    }
}
