/*
 * Emits true on the fragment's permission-denied flow; being suspend, it can only be called from a
 * coroutine.
 */
package dashboard

internal suspend fun DashboardFragment.resumeCoroutine() {
    permissionDeniedFlow.emit(true)
}
