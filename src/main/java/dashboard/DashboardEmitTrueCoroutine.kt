/*
 * Suspending extension that emits true into the fragment's permissionDeniedFlow, so it must run in
 * a coroutine.
 */
package dashboard

suspend fun DashboardFragment.emitTrue() {
    permissionDeniedFlow.emit(true)
}
