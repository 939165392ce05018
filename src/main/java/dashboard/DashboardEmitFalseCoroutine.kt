/*
 * Suspending extension that emits false into the fragment's permissionDeniedFlow, so it must run
 * in a coroutine.
 */
package dashboard

suspend fun DashboardFragment.emitFalse() {
    permissionDeniedFlow.emit(false)
}
