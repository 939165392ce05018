/*
 * Emits true into the fragment's permissionDeniedFlow, suspending until the flow accepts the
 * value. The scope argument is not used.
 */
package dashboard

import kotlinx.coroutines.CoroutineScope

internal final class LocationSettingsCoroutine(private val fragment: DashboardFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.permissionDeniedFlow.emit(true)
  }
}
