/*
 * Emits the started flag on onlineStatusFlow, which the observer coroutine mirrors into UI state.
 */
package dashboard

suspend fun DashboardFragment.LoadingStateCoroutine(isStarted: Boolean) {
    onlineStatusFlow.emit(isStarted)
}
