/*
 * Suspending helper that emits false on the fragment's permission-denied flow.
 */
package dashboard

suspend fun DashboardFragment.locationUpdateFlowCoroutine() {
  permissionDeniedFlow.emit(false)
}
