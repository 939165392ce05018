package app.account

import app.flow.NavState.ProfileState.DeletePending

/**
 * Ignores its input and always starts over with a new loader that has no driverId, forceRefresh
 * false and an empty cache.
 */
object InitialProfileMapper : (Any) -> DeletePending {
    override fun invoke(p1: Any): DeletePending {
        return DeletePending(DriverProfileLoader())
    }
}
